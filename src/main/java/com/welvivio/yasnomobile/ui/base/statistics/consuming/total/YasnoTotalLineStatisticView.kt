/*
 * Draws a horizontal bar whose day, night and half-peak segments show each tariff zone's share of
 * one month's consumption or payment, with an amount label per segment. The layout is inflated in
 * the constructor, and the bar needs the view's measured width, so onMeasure stores that width and
 * reruns updateLineValues. Callers set month and statisticType, then call updateLineValues.
 * Tapping the view opens a tooltip that lists every zone's amount and name.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.total

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.viewbinding.ViewBindings

import app.binding.LineStatisticBinding

import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.statistics.StatisticMonth
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.payment.PaymentStatisticView
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView
import com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month.YasnoLineView
import com.welvivio.yasnomobile.utils.formatWithPattern
import com.welvivio.yasnomobile.utils.showRichTooltip

import theme.getThemeColor

import java.util.Locale

class YasnoTotalLineStatisticView(context: Context, attrs: AttributeSet?) :
    PaymentStatisticView(context, attrs, 0, 3) {

    private val binding: LineStatisticBinding

    init {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.view_total_line_statistic, this)
        // Each required child is looked up by ID, and a missing one fails construction with the
        // resource name in the message.
        val lineChart = ViewBindings.findChildViewById<YasnoLineView>(this, R.id.diagram_layer)
            ?: throw missingView(R.id.diagram_layer)
        val textDayValue = ViewBindings.findChildViewById<TextView>(this, R.id.text_day_value)
            ?: throw missingView(R.id.text_day_value)
        val textHalfPeakValue = ViewBindings.findChildViewById<TextView>(this, R.id.text_half_peak_value)
            ?: throw missingView(R.id.text_half_peak_value)
        val textNightValue = ViewBindings.findChildViewById<TextView>(this, R.id.text_night_value)
            ?: throw missingView(R.id.text_night_value)
        binding = LineStatisticBinding(this, lineChart, textDayValue, textHalfPeakValue, textNightValue, 1)
        // The tooltip reads month and statisticType at the moment of the click, not when the
        // listener is set.
        binding.root.setOnClickListener { showTooltip(this, context) }
    }
    
    /**
     * Consumed reads consumedAmount; any other value reads paidAmount, both here and in the
     * tooltip.
     */
    var statisticType = TypeStatisticView.Consumed

    var month: StatisticMonth? = null

    /**
     * A value of -1 means no measure pass has happened yet, so updateLineValues leaves the bar
     * unchanged.
     */
    private var measuredWidth = -1

    private fun missingView(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun updateLineValues() {
        month?.stats?.let { summary ->
            if (measuredWidth == -1) {
                return
            }
            
            // A null amount counts as 0.0. If every amount is zero, each share below is 0/0, which
            // is NaN and becomes 0 through toInt.
            val sumConsume = summary.sumOf { zoneConsume ->
                when (statisticType) {
                    TypeStatisticView.Consumed -> zoneConsume.consumedAmount ?: DEFAULT_VALUE
                    else -> zoneConsume.paidAmount ?: DEFAULT_VALUE
                }
            }
            val zones = binding
            // All labels are hidden and all segments set to zero first, so a zone missing from
            // this month leaves no stale value behind.
            zones.labelThird.visibility = View.GONE
            zones.labelFirst.visibility = View.GONE
            zones.labelSecond.visibility = View.GONE

            zones.lineChart.setNight(0)
            zones.lineChart.setDay(0)
            zones.lineChart.setHalf(0)

            // Day, Peak and AllTime share one segment, so when several of them appear, the one
            // visited last wins. With reversed iteration, that is the one listed first in stats.
            summary.reversed().forEach { zoneConsume ->
                val value = when (statisticType) {
                    TypeStatisticView.Consumed -> zoneConsume.consumedAmount ?: DEFAULT_VALUE
                    else -> zoneConsume.paidAmount ?: DEFAULT_VALUE
                }
                val text = formatWithPattern("#,###", value)
                // Segment length is the zone's share of the total, scaled to the view width
                val isTypeZone = (value / sumConsume * measuredWidth).toInt()
                when (zoneConsume.zone) {
                    TariffZoneType.Night -> {
                        zones.lineChart.setNight(isTypeZone)
                        zones.labelThird.visibility = View.VISIBLE
                        zones.labelThird.text = text
                    }
                    TariffZoneType.Day, TariffZoneType.Peak, TariffZoneType.AllTime -> {
                        zones.lineChart.setDay(isTypeZone)
                        zones.labelFirst.visibility = View.VISIBLE
                        zones.labelFirst.text = text
                    }
                    else -> {
                        zones.lineChart.setHalf(isTypeZone)
                        zones.labelSecond.visibility = View.VISIBLE
                        zones.labelSecond.text = text
                    }
                }
            }

            // The relayout is posted rather than run directly, because this method is also called
            // from inside onMeasure.
            post {
                zones.lineChart.requestLayout()
                zones.root.requestLayout()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is read after super.onMeasure, when the current pass has set it.
        measuredWidth = binding.root.measuredWidth
        updateLineValues()
    }
    
    companion object {
        private const val DEFAULT_VALUE = 0.0
        
        fun showTooltip(chart: YasnoTotalLineStatisticView, context: Context) {
            var totalTooltip = buildSpannedString {
                inSpans(
                    TextAppearanceSpan(context, R.style.YasnoTextAppearance_Secondary_Bold),
                    ForegroundColorSpan(context.getThemeColor(R.attr.colorSurface))
                ) {
                    // Amounts keep stats order and are joined with "/". A null month or null stats
                    // shows "-".
                    append(chart.month?.stats?.map {
                        formatWithPattern("#,###", (if (chart.statisticType == TypeStatisticView.Consumed) it.consumedAmount else it.paidAmount)
                            ?: DEFAULT_VALUE)
                    }?.joinToString("/") ?: "-")
                }
                inSpans(
                    TextAppearanceSpan(context, R.style.YasnoTextAppearance_Small),
                    ForegroundColorSpan(context.getThemeColor(R.attr.colorSurface))
                ) {
                    // The unit is kilowatt-hours for consumption and hryvnia otherwise, in a
                    // smaller text style than the amounts.
                    append(if (chart.statisticType == TypeStatisticView.Consumed) " кВт·год" else " ₴")
                }
                appendLine()
                inSpans(
                    TextAppearanceSpan(context, R.style.YasnoTextAppearance_Additional),
                    ForegroundColorSpan(context.getThemeColor(R.attr.colorSurface))
                ) {
                    // Zone names follow the same order as the amounts above, so each name lines up
                    // with its value. A zone with no string here, such as AllTime, gives an empty
                    // name between the slashes.
                    append(chart.month?.stats?.map { it.zone }?.joinToString("/") { zone ->
                        when (zone) {
                            TariffZoneType.Day -> context.getString(R.string.zones_day)
                            TariffZoneType.Night -> context.getString(R.string.zones_night)
                            TariffZoneType.Peak -> context.getString(R.string.zones_peak)
                            TariffZoneType.HalfPeak -> context.getString(R.string.zones_halfpeak)
                            else -> ""
                        }.replaceFirstChar { it.uppercase(Locale.ROOT) }
                    } ?: "-")
                }
            }
            // The tooltip is anchored to the binding root, and the spanned text is passed as a
            // SpannableString so its styles are kept.
            chart.binding.root.showRichTooltip(SpannableString.valueOf(totalTooltip), null, null)
        }
    }
}
