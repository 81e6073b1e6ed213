package ma

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import colors.resolveColorAttr

/**
 * The app's theme-colour helper that the shrinker moved into this package; the decompiled Java
 * callers reach it as `ma.f_2.C(context, attr)`.
 */
object f_2 {
    /** The colour the context's theme gives [attr] (see [resolveColorAttr]). */
    @JvmStatic
    @ColorInt
    fun C(context: Context, @AttrRes attr: Int): Int = resolveColorAttr(context, attr)
}
