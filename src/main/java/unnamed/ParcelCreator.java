/*
 * The Parcelable creator for ParcelState. createFromParcel hands the parcel to ParcelState's
 * constructor, and newArray returns an array of i null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

class ParcelCreator implements Parcelable.Creator<ParcelState> {
    @Override // android.os.Parcelable.Creator
    public ParcelState createFromParcel(Parcel parcel) {
        return new ParcelState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public ParcelState[] newArray(int i) {
        return new ParcelState[i];
    }
}
