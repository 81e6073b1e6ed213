package theme

import android.content.Context
import androidx.annotation.AttrRes

/** Theme look-ups for the decompiled Java views and spans. */
object ThemeUtils {
    /** The colour that [context]'s theme gives the colour attribute [attr]. */
    @JvmStatic
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = context.getThemeColor(attr)
}
