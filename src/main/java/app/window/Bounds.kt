/*
 * Immutable snapshot of a Rect's four edges with value equality. Width and height are computed
 * from the edges, so Rect(10, 20, 110, 70) gives width 100 and height 50 and prints as Bounds {
 * [10,20,110,70] }.
 */
package app.window

import android.graphics.Rect

/**
 * Integer rectangle bounds copied from a [Rect].
 */
internal class Bounds(rect: Rect) {
    val left: Int = rect.left
    val top: Int = rect.top
    val right: Int = rect.right
    val bottom: Int = rect.bottom
    /**
     * Inverted edges give a negative height or width rather than an error.
     */
    val height: Int
        get() = bottom - top

    val width: Int
        get() = right - left

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (Bounds::class.java != other?.javaClass) return false
        other as Bounds
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        return true
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return "${Bounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }
}
