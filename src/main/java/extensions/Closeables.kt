@file:JvmName("CloseablesKt")

package extensions

import android.content.Context
import androidx.annotation.AttrRes
import theme.getThemeColor

/** The colour that [context]'s theme gives the colour attribute [attr] (as [getThemeColor]). */
fun getColor(context: Context, @AttrRes attr: Int): Int = context.getThemeColor(attr)
