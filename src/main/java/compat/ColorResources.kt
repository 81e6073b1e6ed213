package compat

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The lock the colour look-ups of the decompiled screens take before reading a colour. */
object ColorResources {
    @JvmField
    val LOCK: Any = Any()

    @JvmField
    val lock: Any = LOCK
}

/** Colours by resource id, for the context's current theme. */
object ContextColors {
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
