/*
 * Parcelable pair of a name and a version. Equality, hashing and the string form all go through
 * getVersion, so a stored -1 is replaced by the default version before any comparison. The parcel
 * holds fields 1 to 3 (name, default version, effective version) inside one framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable pair of a name and a version number.
 */
public class NamedVersion extends SafeParcelableBase {

    private final String name;

    private final int defaultVersion;

    private final long version;

    public static final Parcelable.Creator CREATOR = new NamedVersionCreator();

    public NamedVersion(String namespace, long version) {
        this.name = namespace;
        this.version = version;
        // This form has no default, so a version of -1 reads back as -1.
        this.defaultVersion = -1;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the version number, or the default version when the version is {@code -1}.
     */
    public long getVersion() {
        return version == -1 ? defaultVersion : version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NamedVersion) {
            NamedVersion other = (NamedVersion) obj;
            // Names match when equal or both null. Versions are compared after the default is
            // applied, so (n, 5, -1) equals (n, 0, 5).
            return (getName() != null
                    && getName().equals(other.getName())
                    || (getName() == null && other.getName() == null))
                    && getVersion() == other.getVersion();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hashOf(getName(), getVersion());
    }

    @Override
    public final String toString() {
        ToStringHelper helper = ObjectHelper.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest);
        ParcelWriter.writeString(dest, 1, getName(), false);
        ParcelWriter.writeInt(dest, 2, defaultVersion);
        // Writes the effective version, so a stored -1 is not kept when a default is set.
        ParcelWriter.writeLong(dest, 3, getVersion());
        ParcelWriter.finishObject(dest, start);
    }

    public NamedVersion(String name, int defaultVersion, long version) {
        this.name = name;
        this.defaultVersion = defaultVersion;
        this.version = version;
    }
}
