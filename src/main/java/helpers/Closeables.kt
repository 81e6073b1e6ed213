@file:JvmName("CloseablesKt")

package helpers

import android.content.Context
import androidx.annotation.AttrRes
import theme.getThemeColor

/** The colour that [context]'s theme gives the colour attribute [attr] (the adapters' short name). */
fun C(context: Context, @AttrRes attr: Int): Int = context.getThemeColor(attr)
