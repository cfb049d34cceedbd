/*
 * Owns one ga created with the holder; getSharedState always returns that instance.
 */
package unnamed;

public final class SharedStateHolder {
    private final ga sharedState = new ga();

    public final ga getSharedState() {
        return this.sharedState;
    }
}
