/*
 * Binder interface with a single method that receives a ResultParcel.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(ResultParcel resultParcel);
}
