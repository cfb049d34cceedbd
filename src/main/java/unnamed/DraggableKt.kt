/*
 * Provides the draggable modifier and DraggableState factories, plus private pointer-input steps
 * for one drag gesture. drag waits for a down and for movement past the touch slop, feeding the
 * velocity tracker as it goes. The pair it returns matches startFling's start event and initial
 * delta. startFling sends DragStarted and the first DragDelta into a channel, then hands off to
 * settle. settle forwards each later move of the tracked pointer until it lifts or another handler
 * consumes it. mainAxisVelocity reduces a 2D fling velocity to the orientation's axis for
 * onDragStopped.
 */
package unnamed

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.fastFirstOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.math.sign

/**
 * DragScope whose dragBy discards every delta it is given.
 */
internal val NoOpDragScope: DragScope = object : DragScope {
    override fun dragBy(pixels: Float) {}
}

/**
 * Public factory for the default DraggableState built around onDelta.
 */
fun defaultDraggableState(onDelta: (Float) -> Unit): DraggableState = DefaultDraggableState(onDelta)

/**
 * Returns a [Modifier] that allows dragging in one direction with given [state].
 *
 * @param state [DraggableState] state of the draggable.
 * @param orientation orientation of the drag
 * @param enabled whether or not drag is enabled
 * @param interactionSource optional [MutableInteractionSource] passed on to the drag element
 * @param startDragImmediately when set to true, draggable will start dragging immediately on the
 * first down event
 * @param onDragStarted called when drag starts
 * @param onDragStopped called when drag stops, with the velocity along [orientation]
 * @param reverseDirection reverse the direction of the drag
 */
fun Modifier.draggable(
    state: DraggableState,
    orientation: Orientation,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    startDragImmediately: Boolean = false,
    onDragStarted: suspend CoroutineScope.(startedPosition: Offset) -> Unit = {},
    onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = {},
    reverseDirection: Boolean = false
): Modifier = then(
    DraggableElement(
        state,
        { true },
        orientation,
        enabled,
        interactionSource,
        { startDragImmediately },
        onDragStarted,
        { velocity -> onDragStopped(mainAxisVelocity(velocity, orientation)) },
        reverseDirection
    )
)

/**
 * Remembers a [DraggableState] that forwards every drag delta to the latest [onDelta].
 *
 * @see [draggable]
 * @see [DraggableState]
 */
@Composable
fun rememberDraggableState(onDelta: (Float) -> Unit): DraggableState {

    // rememberUpdatedState tracks the newest onDelta on each recomposition, while remember below
    // builds the state only once. Because the lambda reads onDeltaState.value at every delta, new
    // callbacks take effect without recreating the state.
    val onDeltaState = rememberUpdatedState(onDelta)

    return remember { defaultDraggableState { onDeltaState.value.invoke(it) } }
}

/**
 * Returns null if canDrag rejects the first down, the tracked pointer is already up, missing or
 * consumed, or all pointers lift. Otherwise returns the change that crossed the slop with its
 * over-slop offset. When startDragImmediately is true, it returns the first down with Offset.Zero
 * instead.
 */
private suspend fun AwaitPointerEventScope.drag(
    canDrag: (PointerInputChange) -> Boolean,
    startDragImmediately: () -> Boolean,
    velocityTracker: VelocityTracker,
    pointerDirectionConfig: PointerDirectionConfig
): Pair<PointerInputChange, Offset>? {
    // The Initial pass sees the down before child nodes do, so an immediate start can consume it
    // first. requireUnconsumed = false also accepts a down that is already consumed.
    val initialDown = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    if (!canDrag(initialDown)) return null
    if (startDragImmediately()) {
        initialDown.consume()
        velocityTracker.addPointerInputChange(initialDown)
        return initialDown to Offset.Zero
    }
    // The slop path waits for a down on the default pass; its id and type drive the loop below.
    val down = awaitFirstDown(requireUnconsumed = false)
    velocityTracker.addPointerInputChange(down)
    var initialDelta = Offset.Zero
    // Records the crossing change for velocity and consumes it so other detectors back off. It
    // also keeps the over-slop offset as the first delta.
    val onSlopReached: (PointerInputChange, Offset) -> Unit = { change, overSlop ->
        velocityTracker.addPointerInputChange(change)
        change.consume()
        initialDelta = overSlop
    }
    val pointerId = down.id
    val pointerType = down.type
    // A pointer that is already up in the current event leaves no drag to detect.
    if (isPointerUp(currentEvent, pointerId)) return null
    val touchSlop = viewConfiguration.pointerSlop(pointerType)
    var pointer = pointerId
    // Movement accumulated since the last slop check, reset to zero if a crossing change still
    // reads unconsumed.
    var totalPositionChange = Offset.Zero
    // Waits until the tracked pointer has moved past the touch slop
    while (true) {
        val event = awaitPointerEvent()
        val dragEvent = event.changes.fastFirstOrNull { it.id == pointer }
        // A vanished pointer, or a change another handler consumed, gives up the gesture.
        if (dragEvent == null || dragEvent.isConsumed) return null
        if (dragEvent.changedToUpIgnoreConsumed()) {
            // Another pressed pointer takes over
            val otherDown = event.changes.fastFirstOrNull { it.pressed } ?: return null
            pointer = otherDown.id
        } else {
            totalPositionChange += dragEvent.position - dragEvent.previousPosition
            // Below the slop nothing is consumed here. For example, with a slop of 8 and a
            // measured 5, the loop keeps waiting.
            if (pointerDirectionConfig.calculateDeltaChange(totalPositionChange) < touchSlop) {
                // Waiting out the Final pass lets other handlers act on the same event first; if
                // one consumed the change, the gesture is abandoned.
                awaitPointerEvent(PointerEventPass.Final)
                if (dragEvent.isConsumed) return null
            } else {
                onSlopReached(
                    dragEvent,
                    pointerDirectionConfig.calculatePostSlopOffset(totalPositionChange, touchSlop)
                )
                // onSlopReached has just consumed the change, so this is the normal exit.
                if (dragEvent.isConsumed) return dragEvent to initialDelta
                totalPositionChange = Offset.Zero
            }
        }
    }
}

/**
 * Returns true once the lifting change has been delivered to onDrag. Returns false if the pointer
 * was already up, went missing, or had its change consumed by another handler.
 */
private suspend fun AwaitPointerEventScope.settle(
    hasDragged: (PointerInputChange) -> Boolean,
    pointerId: PointerId,
    onDrag: (PointerInputChange) -> Unit
): Boolean {
    if (isPointerUp(currentEvent, pointerId)) return false
    var pointer = pointerId
    while (true) {
        val event = awaitPointerEvent()
        val dragEvent = event.changes.fastFirstOrNull { it.id == pointer }
        if (dragEvent != null) {
            if (dragEvent.changedToUpIgnoreConsumed()) {
                // Another pressed pointer takes over
                val otherDown = event.changes.fastFirstOrNull { it.pressed }
                // Switching to the other pointer skips this event. If no pointer is pressed, the
                // up falls through and is delivered below.
                if (otherDown != null) {
                    pointer = otherDown.id
                    continue
                }
            } else if (!hasDragged(dragEvent)) {
                continue
            }
        }
        if (dragEvent == null || dragEvent.isConsumed) return false
        // The final up still goes to onDrag, so its position change and velocity sample are
        // recorded before returning true.
        if (dragEvent.changedToUpIgnoreConsumed()) {
            onDrag(dragEvent)
            return true
        }
        onDrag(dragEvent)
        pointer = dragEvent.id
    }
}

/**
 * Returns settle's result after streaming the start, the initial delta and each later move into
 * the channel.
 */
private suspend fun AwaitPointerEventScope.startFling(
    startEvent: PointerInputChange,
    initialDelta: Offset,
    velocityTracker: VelocityTracker,
    channel: SendChannel<DragEvent>,
    reverseDirection: Boolean,
    hasDragged: (PointerInputChange) -> Boolean
): Boolean {
    // Removes the over-slop delta from the current position, scaling each axis by the sign of that
    // coordinate. For example, position (100, -40) and delta (6, -3) give signs (1, -1) and a
    // start of (94, -43).
    val xSign = sign(startEvent.position.x)
    val ySign = sign(startEvent.position.y)
    val adjustedStart = startEvent.position -
        Offset(initialDelta.x * xSign, initialDelta.y * ySign)
    // trySend never suspends; a full or closed channel drops the event instead of blocking pointer
    // handling.
    channel.trySend(DragEvent.DragStarted(adjustedStart))
    // reverseDirection negates both axes, so (6, -3) becomes (-6, 3).
    channel.trySend(DragEvent.DragDelta(if (reverseDirection) initialDelta * -1f else initialDelta))
    // Each move feeds the velocity tracker and is consumed before its delta is sent.
    return settle(hasDragged, startEvent.id) { event ->
        velocityTracker.addPointerInputChange(event)
        val delta = event.positionChange()
        event.consume()
        channel.trySend(DragEvent.DragDelta(if (reverseDirection) delta * -1f else delta))
    }
}

/**
 * Picks y for Vertical and x for every other orientation.
 */
private fun mainAxisVelocity(velocity: Velocity, orientation: Orientation): Float =
    if (orientation == Orientation.Vertical) velocity.y else velocity.x

/**
 * Same axis choice as mainAxisVelocity, applied to an offset.
 */
private fun mainAxisOffset(offset: Offset, orientation: Orientation): Float =
    if (orientation == Orientation.Vertical) offset.y else offset.x
