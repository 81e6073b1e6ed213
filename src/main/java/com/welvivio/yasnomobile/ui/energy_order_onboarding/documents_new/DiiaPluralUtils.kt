package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

import android.content.Context
import androidx.annotation.PluralsRes

/** Plural texts of the documents screen. */
object DiiaPluralUtils {
    /** The plural form of [resId] for [count], formatted with [args]. */
    fun getPluralText(context: Context, @PluralsRes resId: Int, count: Int, vararg args: Any): String =
        context.resources.getQuantityString(resId, count, *args)
}
