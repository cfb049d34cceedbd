/*
 * Parcelable holder of a bundle, an array of named versions, an int of flags and a connection
 * config, serialised as four numbered fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfo extends SafeParcelBase {
    public static final Parcelable.Creator CREATOR = new ConnectionInfoCreator();
    Bundle bundle;
    NamedVersion[] entries;
    int flags;
    ConnectionConfig config;

    ConnectionInfo(Bundle bundle, NamedVersion[] entries, int flags, ConnectionConfig config) {
        this.bundle = bundle;
        this.entries = entries;
        this.flags = flags;
        this.config = config;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObject returns a start position that finishObject needs to close the object. Fields
        // 1 to 4 are written in id order, and each false marks a null value as not written.
        int startPos = ParcelWriter.beginObject(out);
        ParcelWriter.writeBundle(out, 1, this.bundle, false);
        ParcelWriter.writeTypedArray(out, 2, this.entries, flags, false);
        // This writes the field this.flags, while the other calls pass the parcel's flags
        // parameter, which shadows it.
        ParcelWriter.writeInt(out, 3, this.flags);
        ParcelWriter.writeParcelable(out, 4, this.config, flags, false);
        ParcelWriter.finishObject(out, startPos);
    }
}
