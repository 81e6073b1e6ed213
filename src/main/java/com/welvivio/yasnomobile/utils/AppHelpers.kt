package com.welvivio.yasnomobile.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import com.welvivio.domain.models.statistics.StatisticPeriod
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.R

/**
 * The app's small screen helpers: text masks, enum choices kept in intents and saved state,
 * statistics period titles and permission checks.
 */
object AppHelpers {
    /** The text a mask gave. */
    class Text(@JvmField val text: String)

    /** The outcome of [formatWithMask]: the formatted text. */
    class Result(@JvmField val formattedText: Text)

    /**
     * Formats [text] with [mask]: each `_` inside square brackets takes the next letter or digit
     * of the text, and every other mask character is written as it stands (a text character equal
     * to it is taken along). Formatting stops when the text runs out, e.g. "+380501234567" with
     * "+[___] [__] [___] [__] [__]" gives "+380 50 123 45 67".
     */
    @JvmStatic
    fun formatWithMask(text: String, mask: String): Result {
        val out = StringBuilder()
        var pos = 0
        var inBrackets = false
        for (m in mask) {
            // Text characters that cannot fill a slot are skipped.
            while (pos < text.length && inBrackets && m == '_' && !text[pos].isLetterOrDigit()) pos++
            if (pos >= text.length) break
            when {
                m == '[' -> inBrackets = true
                m == ']' -> inBrackets = false
                inBrackets && m == '_' -> out.append(text[pos++])
                else -> {
                    out.append(m)
                    if (text[pos] == m) pos++
                }
            }
        }
        return Result(Text(out.toString()))
    }

    /** Puts an enum choice into [intent] under [key] as its ordinal (-1 for none), as [saveEnum] does. */
    @JvmStatic
    fun putEnumExtra(intent: android.content.Intent, key: String, value: Enum<*>?) {
        intent.putExtra(key, value?.ordinal ?: -1)
    }

    /**
     * Saves an enum choice under [key] as its ordinal (-1 for none); the view models read it back
     * with `get<Int>(key)` and `values()[it]` when it is not negative.
     */
    @JvmStatic
    fun saveEnum(savedState: SavedStateHandle, key: String, value: Enum<*>?) {
        savedState[key] = value?.ordinal ?: -1
    }

    /**
     * The title of a statistics period: "N months" for the last 6, 12 or 24 months, else its
     * first and last month, e.g. "січ 2024 – черв 2024".
     */
    @JvmStatic
    fun periodTitle(period: StatisticPeriod, context: Context): String {
        if (period.isLast6M() || period.isLast12M() || period.isLast24M()) {
            val months = period.monthsOnPeriod.toInt()
            return context.resources.getQuantityString(R.plurals.months_without_html, months, months)
        }
        return period.startDate.formatDateTime("LLL yyyy", true) + " – " +
            period.endDateInclude.formatDateTime("LLL yyyy", true)
    }

    /** True when every one of [permissions] is granted to the app. */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
