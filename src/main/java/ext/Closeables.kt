@file:JvmName("CloseablesKt")

package ext

import android.content.Context
import androidx.annotation.AttrRes
import com.welvivio.core_ui.utils.dpToPx as coreDpToPx
import theme.getThemeColor as themeColor

/** The colour that [context]'s theme gives the colour attribute [attr]. */
fun getThemeColor(context: Context, @AttrRes attr: Int): Int = context.themeColor(attr)

/** [value] held within [min]..[max]. */
fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

/** [value] density-independent pixels in screen pixels. */
fun dpToPx(value: Int): Float = value.coreDpToPx()
