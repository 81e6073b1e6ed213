package extensions

import android.content.Context
import androidx.annotation.AttrRes
import colors.resolveColorAttr

/** The colour that the theme of this context gives [attr]. */
fun Context.resolveColor(@AttrRes attr: Int): Int = resolveColorAttr(this, attr)

/** The colour a theme attribute resolves to, read from a context (the account page holders). */
fun Context.getColorFromAttr(@AttrRes attr: Int): Int = resolveColorAttr(this, attr)
