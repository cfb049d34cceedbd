package unnamed;

/**
 * A single-method interface that maps a Resolvable input to an untyped result.
 */
public interface Resolver {
    Object resolve(Resolvable input);
}
