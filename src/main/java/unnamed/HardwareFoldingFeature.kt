package unnamed

import android.graphics.Rect

/** Folding feature described by its bounds, type and state. */
internal class HardwareFoldingFeature constructor(
    private val foldBounds: WindowBounds,
    private val type: FoldingFeature.Type,
    val state: FoldingFeature.State
) : WindowLayoutTracker {

    /**
     * && binds tighter than ||, so a HINGE type separates in any state, while FOLD separates
     * only when HALF_OPENED.
     */
    override val isSeparating: Boolean
        get() = type == FoldingFeature.Type.HINGE ||
            type == FoldingFeature.Type.FOLD && state == FoldingFeature.State.HALF_OPENED

    override val orientation: FoldingFeature.Orientation
        get() = when {
            // Width 200 and height 10 gives HORIZONTAL; equal sides fall through to VERTICAL.
            foldBounds.width() > foldBounds.height() -> FoldingFeature.Orientation.HORIZONTAL
            else -> FoldingFeature.Orientation.VERTICAL
        }

    override val bounds: Rect
        get() = foldBounds.toRect()

    /** Verifies the initialization arguments. */
    init {
        // Fails at construction with IllegalArgumentException, so no instance holds empty bounds.
        validate(foldBounds)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass)
            return false
        val feature = other as HardwareFoldingFeature
        if (foldBounds != feature.foldBounds)
            return false
        if (type != feature.type)
            return false
        if (state != feature.state)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = foldBounds.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return HardwareFoldingFeature::class.java.simpleName + " { " +
            "$foldBounds, type=$type, state=$state }"
    }

    companion object {
        /** Checks that the given bounds are not empty. */
        fun validate(bounds: WindowBounds) {
            require(!bounds.isEmpty)
        }
    }
}
