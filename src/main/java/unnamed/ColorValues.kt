package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Java can't call Color's mangled value-class members (hashCode-impl, toString-impl); these hand
 * them on for a Color held as its packed long.
 */
object ColorValues {
    @JvmStatic
    fun hash(color: Long): Int = Color(color.toULong()).hashCode()

    @JvmStatic
    fun text(color: Long): String = Color(color.toULong()).toString()
}
