package colors

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The colour that the context's theme gives [attr], e.g. R.attr.colorTextSecondary. */
@ColorInt
fun resolveColorAttr(context: Context, @AttrRes attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}

/** The same lookup under the name the meter reading screen calls. */
@ColorInt
fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = resolveColorAttr(context, attr)

/** The colour of the theme attribute [attr], read from this context. */
@ColorInt
@JvmName("getColorFromAttrOf")
fun Context.getColorFromAttr(@AttrRes attr: Int): Int = resolveColorAttr(this, attr)
