package appearance

import android.content.Context
import android.util.TypedValue

/**
 * The text appearance style that [appearance] stands for: a theme attribute resolves to the style
 * the theme gives it; any other value is taken as the style's own id.
 */
fun Context.resolveTextAppearance(appearance: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(appearance, value, true)) value.resourceId else appearance
}
