package unnamed

import android.graphics.Rect

/**A generic representation of a four-sided bounding box. */
internal class WindowBounds {
    /** The left side of the bound. */
    val left: Int
    /** The top side of the bound. */
    val top: Int
    /** The right side of the bound. */
    private val right: Int
    /** The bottom side of the bound. */
    private val bottom: Int

    /** Convenience function to convert Bounds to a platform [Rect] type. */
    fun toRect(): Rect = Rect(left, top, right, bottom)

    /** Whether the bounds are zero width and height */
    val isEmpty: Boolean
        get() = height() == 0 && width() == 0

    /**
     * The four edges are copied as Ints, so later changes to rect do not affect these bounds.
     */
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)
    /**
     * No ordering is checked, so right below left gives a negative width; isEmpty is true only
     * when width and height are both zero.
     */
    constructor(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    /** The height of this bound */
    fun height(): Int = bottom - top

    /** The width of this bound */
    fun width(): Int = right - left

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        val bounds = other as WindowBounds

        if (left != bounds.left) return false
        if (top != bounds.top) return false
        if (right != bounds.right) return false
        if (bottom != bounds.bottom) return false

        return true
    }

    /**
     * Uses the same four fields as equals; Int overflow only wraps the hash.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return "${WindowBounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }
}
