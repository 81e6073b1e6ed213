package com.welvivio.yasnomobile.ui.base.statistics.consuming

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.utils.formatWithPattern
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Card row with the latest month of a statistic: an icon, the consumed or paid amount with its
 * unit, and the change against the month before (red when it grew, green when it fell).
 */
class YasnoConsumingStatisticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val textValue = TextView(context)
    private val textPercent = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(imageView)
        addView(textValue, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(textPercent)
    }

    fun setImage(@DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    /** Shows the first (latest) month of [statistic]; no months shows an empty row. */
    fun bindStatistic(statistic: Statistic, type: TypeStatisticView) {
        val month = statistic.months?.firstOrNull()
        if (month == null) {
            textValue.text = ""
            textPercent.visibility = View.INVISIBLE
            return
        }
        val amount = if (type == TypeStatisticView.Consumed) month.sumConsumedAmount else month.sumPaidAmount
        val unitRes = when {
            type == TypeStatisticView.Paid -> R.string.all_uah_symbol
            statistic.applicationType == ServiceType.Gas -> R.string.all_gas_units_of_measurement
            else -> R.string.all_electricity_units_of_measurement
        }
        textValue.text = formatWithPattern("#,###", amount) + " " + context.getString(unitRes)
        val percent = (if (type == TypeStatisticView.Consumed) month.percentFromPreviousConsumed
        else month.percentFromPreviousPaid) ?: 0.0
        // A change of 0.1 % or less is not shown.
        if (abs(percent) > 0.1) {
            textPercent.visibility = View.VISIBLE
            val sign = if (percent > 0) "+" else "-"
            textPercent.text = sign + abs(percent).roundToInt() + "%"
            textPercent.setTextColor(context.getColor(if (percent > 0) R.color.error_500 else R.color.success_500))
        } else {
            textPercent.visibility = View.INVISIBLE
        }
    }
}
