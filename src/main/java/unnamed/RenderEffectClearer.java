/*
 * A singleton that clears the render effect of a RenderNode.
 */
package unnamed;

import androidx.compose.ui.graphics.RenderEffect;
import android.graphics.RenderNode;

final class RenderEffectClearer {

    public static final RenderEffectClearer INSTANCE = new RenderEffectClearer();

    private RenderEffectClearer() {
    }

    public final void clearRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        // Always sets null; the renderEffect argument is not applied.
        renderNode.setRenderEffect(null);
    }
}
