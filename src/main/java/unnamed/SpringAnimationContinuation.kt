package unnamed

/**
 * Animates from 0 to [targetValue] with [spec]; every frame goes to a [ValueStep] built from
 * [previous] and this target.
 */
internal suspend fun AnimationTarget.animateFromZero(
    targetValue: Float,
    spec: MotionSpec,
    previous: FloatHolder,
) {
    // Always starts at 0f; previous is only handed to ValueStep for the frames.
    animateValue(
        initialValue = 0f,
        targetValue = targetValue,
        spec = spec,
        block = ValueStep(previous, this)
    )
}
