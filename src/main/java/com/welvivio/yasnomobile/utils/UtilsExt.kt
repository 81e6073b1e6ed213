package com.welvivio.yasnomobile.utils

import android.text.SpannableString
import android.view.View

/** Kotlin form of [Utils.formatWithPattern]: "#,###" turns 1234567 into "1 234 567". */
fun formatWithPattern(pattern: String, value: Number): String = Utils.formatWithPattern(pattern, value)

/** Kotlin form of [Utils.showRichTooltip] on this view. */
fun View.showRichTooltip(text: SpannableString, x: Int?, onDismiss: (() -> Unit)?) {
    Utils.showRichTooltip(this, text, x, onDismiss)
}

/** The number with its thousands grouped, as Utils.formatThousands writes it (the account screen's limits). */
fun Number.formatThousands(): String = Utils.formatThousands(this)

/** Formats [value] with a DecimalFormat [pattern], grouping with spaces (Utils.formatWithPattern). */
fun formatDecimal(pattern: String, value: Number): String = Utils.formatWithPattern(pattern, value)

/** A meter amount with its unit, thousands grouped: 1234 gives "1 234 kWh". */
fun Number.formatKiloWattHours(): String = Utils.formatThousands(this) + " kWh"

/** A whole amount such as a consumption limit, grouped as [Utils.formatInteger] gives it. */
fun formatAmount(value: Number): String = Utils.formatInteger(value)
