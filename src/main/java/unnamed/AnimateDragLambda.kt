/*
 * Animates the node's state holder to 0 with the stored spec when invoked. The scope argument is
 * not used.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

internal class AnimateDragLambda(
    val node: AnimationNode,
    val animationSpec: AnimationSpec<Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        node.stateHolder.animateTo(targetValue = 0f, animationSpec)
    }
}
