/*
 * Passes version name requests on to VersionSource; the public constructor only delegates to the
 * private empty one.
 */
package unnamed;

/**
 * Provides the version name.
 */
public final class VersionInfo {
    public VersionInfo(ConstructorMarker marker) {
        this();
    }

    public final String getVersionName() {
        return VersionSource.getVersionName();
    }

    private VersionInfo() {}
}
