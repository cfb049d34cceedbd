/*
 * Mutable int holder in which Integer.MIN_VALUE marks that no location is set. The two accept
 * methods hand the holder to a visitor or a mapper and return its int result.
 */
package unnamed;

public final class Location {
    private int location;

    public Location(final int location) {
        this.location = location;
    }

    public final int getLocation() {
        return this.location;
    }

    /**
     * Only the exact MIN_VALUE counts as unset; any other int, negatives included, is a location.
     */
    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    public final void setLocation(int location) {
        this.location = location;
    }

    public final int accept(LocationVisitor visitor) {
        return visitor.visitLocation(this);
    }

    public final int acceptVisitor(LocationMapper mapper) {
        return mapper.mapLocation(this);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("{ location = ");
        builder.append(this.location);
        builder.append(" }");
        return builder.toString();
    }
}
