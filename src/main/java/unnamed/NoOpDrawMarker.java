/*
 * Implements DrawMarker with no members or state of its own.
 */
package unnamed;

public final class NoOpDrawMarker implements DrawMarker {
}
