/*
 * Callback declaring no methods of its own, shared as INSTANCE; the private constructor blocks
 * outside creation.
 */
package unnamed;

public final class NoOpCallback implements Callback {

    static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {}
}
