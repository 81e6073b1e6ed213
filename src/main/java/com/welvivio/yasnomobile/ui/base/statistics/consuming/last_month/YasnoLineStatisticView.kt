/*
 * Shows one month's statistics as a single horizontal bar split into up to three segments, each
 * with a label, and shows a styled tooltip on tap. setMonth and setTypeView only store state.
 * onMeasure records the root's measured width and calls updateDiagram, which gives each stat a
 * segment length proportional to its share of the month total. statisticType chooses between
 * consumedAmount and paidAmount in both the bar and the tooltip, so it must be set before the next
 * measure or tap to take effect.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import app.binding.LineStatisticBinding

import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.statistics.StatisticMonth
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.payment.PaymentStatisticView
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView
import com.welvivio.yasnomobile.utils.formatWithPattern
import com.welvivio.yasnomobile.utils.showRichTooltip

import theme.getThemeColor

class YasnoLineStatisticView(context: Context, attrs: AttributeSet?) :
    PaymentStatisticView(context, attrs) {
    val binding: LineStatisticBinding
    /**
     * -1 means no measure pass has run yet, and updateDiagram does nothing until onMeasure
     * replaces it with a real width.
     */
    private var diagramWidth = -1
    private var statisticType = TypeStatisticView.Consumed
    private var month: StatisticMonth? = null

    /**
     * Each required child is looked up by id, and a missing one fails construction at once with a
     * NullPointerException naming the resource, instead of failing later on first use.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_line_statistic, this)
        val diagramLayer = ViewBindings.findChildViewById<View>(this, R.id.diagram_layer) as YasnoLineView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.diagram_layer))
        val textDayValue = ViewBindings.findChildViewById<View>(this, R.id.text_day_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_day_value))
        val textHalfPeakValue = ViewBindings.findChildViewById<View>(this, R.id.text_half_peak_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_half_peak_value))
        val textNightValue = ViewBindings.findChildViewById<View>(this, R.id.text_night_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_night_value))
        binding = LineStatisticBinding(
            this,
            diagramLayer,
            textDayValue,
            textHalfPeakValue,
            textNightValue,
            0
        )
        // Tapping anywhere on the root opens the tooltip built from the current month and
        // statisticType.
        binding.root.setOnClickListener {
            showTooltip(this, context)
        }
    }

    /**
     * Returns early without touching the bar when no month is set or no width is known yet. A
     * first pass sums the chosen amount over all stats, counting null amounts as 0, to get the
     * total that segment sizes are scaled against.
     */
    fun updateDiagram() {
        val list = month?.stats ?: return
        if (diagramWidth == -1) return
        var base = 0.0
        list.forEach {
            val value = if (statisticType == TypeStatisticView.Consumed)
                it.consumedAmount ?: 0.0
            else it.paidAmount ?: 0.0
            base += value
        }
        val binding = binding

        // All labels and segments are reset first, so a zone missing from this month leaves its
        // label hidden and its segment at 0 instead of showing a previous month's values.
        binding.labelThird.visibility = View.GONE
        binding.labelFirst.visibility = View.GONE
        binding.labelSecond.visibility = View.GONE
        val diagram = binding.lineChart
        diagram.setNight(0)
        diagram.setDay(0)
        diagram.setHalf(0)
        // The list is walked from the end, so when two stats map to the same segment (Day, Peak
        // and AllTime all use setDay), the one earlier in the list is written last and wins.
        for (i in list.indices.reversed()) {
            val it = list[i]
            val value = if (statisticType == TypeStatisticView.Consumed)
                it.consumedAmount ?: 0.0
            else it.paidAmount ?: 0.0
            val title = formatWithPattern("#,###", value)
            // Segment length is the stat's share of the total times the width, truncated. For
            // example, Day 60 and Night 40 on a 300 px width give 180 and 120. When every amount
            // is 0, 0.0/0.0 is NaN and toInt gives 0, so all segments stay empty.
            val size = ((value / base) * diagramWidth).toInt()
            when (it.zone) {
                TariffZoneType.Night -> {
                    diagram.setNight(size)
                    binding.labelThird.visibility = View.VISIBLE
                    binding.labelThird.text = title
                }
                TariffZoneType.Day, TariffZoneType.Peak, TariffZoneType.AllTime -> {
                    diagram.setDay(size)
                    binding.labelFirst.visibility = View.VISIBLE
                    binding.labelFirst.text = title
                }
                else -> {
                    diagram.setHalf(size)
                    binding.labelSecond.visibility = View.VISIBLE
                    binding.labelSecond.text = title
                }
            }
        }
        // The relayout is posted instead of requested inline, so it runs after the current measure
        // pass rather than inside it.
        post { binding.lineChart.requestLayout(); binding.root.requestLayout() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The root's measured width is the full length that the bar segments are scaled to.
        diagramWidth = binding.root.measuredWidth
        updateDiagram()
    }

    /**
     * Only stores the month; the bar is redrawn from it on the next measure pass or on an explicit
     * updateDiagram call.
     */
    fun setMonth(month: StatisticMonth) {
        this.month = month
    }

    fun setTypeView(type: TypeStatisticView) {
        statisticType = type
    }

    companion object {
        /**
         * Builds rich text in three parts: the chosen amount for each stat joined by "/", then a
         * suffix picked by statisticType, then on a new line the zone names in the same order,
         * also joined by "/". A missing month or stats list puts "-" in place of each list.
         */
        fun showTooltip(view: YasnoLineStatisticView, context: Context) {
            val builder = SpannableStringBuilder()

            val spans = arrayOf(
                TextAppearanceSpan(context, R.style.YasnoTextAppearance_Secondary_Bold),
                ForegroundColorSpan(context.getThemeColor(R.attr.colorSurface))
            )

            val fragmentStart = builder.length

            builder.append(
                view.month?.stats?.map {
                    val value = if (view.statisticType == TypeStatisticView.Consumed)
                        it.consumedAmount
                    else it.paidAmount
                    formatWithPattern("#,###", value ?: 0.0)
                }?.joinToString("/") ?: "-"
            )

            // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended at the end from inheriting this
            // fragment's style, so each later fragment gets only its own spans.
            for (span in spans) {
                builder.setSpan(
                    span,
                    fragmentStart,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            val spans1 = arrayOf(
                TextAppearanceSpan(context, R.style.YasnoTextAppearance_Small),
                ForegroundColorSpan(context.getThemeColor(R.attr.colorSurface))
            )

            val fragmentStart1 = builder.length
            // One of two fixed suffixes, chosen by statisticType, styled in a smaller appearance
            // than the numbers.
            builder.append(
                if (view.statisticType == TypeStatisticView.Consumed) " \u043a\u0412\u0442\u00b7\u0433\u043e\u0434"
                else " \u20b4"
            )

            for (span in spans1) {
                builder.setSpan(
                    span,
                    fragmentStart1,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            builder.append("\n")

            val spans2 = arrayOf(
                TextAppearanceSpan(context, R.style.YasnoTextAppearance_Additional),
                ForegroundColorSpan(context.getThemeColor(R.attr.colorSurface))
            )

            val fragmentStart2 = builder.length

            builder.append(
                view.month?.stats?.map {
                    it.zone
                }?.joinToString("/") { zone ->
                    val string = when (zone) {
                        // Zones without a name here, such as AllTime, become an empty string and
                        // leave an empty slot between the slashes, so the names still line up with
                        // the values above.
                        TariffZoneType.Day -> context.getString(R.string.zones_day)
                        TariffZoneType.Night -> context.getString(R.string.zones_night)
                        TariffZoneType.Peak -> context.getString(R.string.zones_peak)
                        TariffZoneType.HalfPeak -> context.getString(R.string.zones_halfpeak)
                        else -> ""
                    }
                    if (string.isNotEmpty())
                        // Only the first character is upper-cased; the rest of the resource string
                        // is kept as it is.
                        string.substring(0, 1).uppercase() + string.substring(1)
                    else ""
                } ?: "-"
            )

            for (span in spans2) {
                builder.setSpan(
                    span,
                    fragmentStart2,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // The builder is frozen into an immutable SpannedString before it is handed to the
            // tooltip.
            val spanned = SpannedString(builder)

            view.binding.root.showRichTooltip(
                SpannableString.valueOf(spanned),
                null,
                null
            )
        }
    }
}
