/*
 * Rebuilds a StatusResult from a parcel that is split into numbered fields. The reader reads the
 * header, then reads fields until the end position, then checks that it stopped exactly at the
 * end. Field 1 and field 2 are ints, field 3 is a PendingIntent and field 4 is a string. They are
 * passed to the constructor in that order.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's fields end in the parcel.
        int end = ParcelFields.validateHeader(parcel);
        int i = 0;
        PendingIntent pendingIntent = null;
        // Fields missing from the parcel keep these defaults, which are 0 for the ints and null
        // for the others.
        int code = 0;
        String message = null;

        while (parcel.dataPosition() < end) {
            int header = ParcelFields.readHeader(parcel);
            // If a field id appears more than once, the later value overwrites the earlier one.
            switch (ParcelFields.fieldId(header)) {
                case 1:
                    i = ParcelFields.readInt(parcel, header);
                    break;
                case 2:
                    code = ParcelFields.readInt(parcel, header);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) ParcelFields.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    message = ParcelFields.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so parcels carrying extra fields still read.
                    ParcelFields.skipField(parcel, header);
                    break;
            }
        }

        ParcelFields.ensureAtEnd(parcel, end);
        return new StatusResult(i, code, pendingIntent, message);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size whose slots are all null.
        return new StatusResult[size];
    }
}
