package theme

import android.content.Context
import androidx.annotation.AttrRes
import colors.resolveColorAttr

/** The theme's colour helpers under the name the decompiled Java spans call them by. */
object ThemeUtils {
    /** The colour that [attr] resolves to in the context's theme. */
    @JvmStatic
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = resolveColorAttr(context, attr)
}
