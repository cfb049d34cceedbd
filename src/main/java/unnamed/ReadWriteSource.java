package unnamed;

/**
 * Combines ReadSource and ScrollDispatcher into one type with no members of its own.
 */
public interface ReadWriteSource extends ReadSource, ScrollDispatcher {
}
