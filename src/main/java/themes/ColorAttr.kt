package themes

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import colors.resolveColorAttr

/** The colour of the theme attribute [attr], read from this context. */
@ColorInt
fun Context.colorAttr(@AttrRes attr: Int): Int = resolveColorAttr(this, attr)
