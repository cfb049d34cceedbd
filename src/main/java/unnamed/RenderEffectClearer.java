package unnamed;

import android.graphics.RenderNode;

/**
 * Stateless singleton.
 */
final class RenderEffectClearer {

    public static final RenderEffectClearer INSTANCE = new RenderEffectClearer();

    private RenderEffectClearer() {
    }

    /**
     * Always removes any effect on the node, whatever spec is passed.
     */
    public final void clearRenderEffect(RenderNode renderNode, RenderEffectSpec renderEffect) {
        renderNode.setRenderEffect(null);
    }
}
