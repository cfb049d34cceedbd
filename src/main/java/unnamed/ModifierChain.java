/*
 * Declares a chain that can be folded over, extended with a callback or with another chain, and
 * turned into nodes.
 */
package unnamed;

public interface ModifierChain {
    Object foldIn(Object initial, ComposableFunction operation);

    ModifierChain appendElement(Callback callback);

    ModifierNode createNode(Callback callback);

    ModifierChain then(ModifierChain other);
}
