/*
 * Draws a stacked bar chart with one column per month of the statistic, showing either paid or
 * consumed amounts. Each bar stacks its tariff zones, unfinalized months are hatched, and forecast
 * points are joined into a line. setTypeStatistic and onMeasure post recalculate, which rebuilds
 * the column list, corner radii and axis maximum through calculateColumns when the data is new or
 * the measured height has changed. setMaxSizeBeforeScrolling supplies the width that
 * calculateColumns needs, and onDraw draws nothing until that width, the statistic and the type
 * are all set. A tap on a bar selects its column, redraws it at full alpha while the other columns
 * dim, and shows a tooltip; closing the tooltip clears the selection.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.period

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans
import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView
import com.welvivio.yasnomobile.utils.Utils
import dimens.dp
import theme.getThemeColor

class YasnoPeriodStatisticFrontView(context: Context, attrs: AttributeSet?) :
    ComponentHostView(context, attrs, 0) {

    /**
     * Data source for the chart. Assigning it does not rebuild the columns by itself; that needs
     * recalculate with newData set or a changed height, or a call to setMaxSizeBeforeScrolling.
     */
    var statistic: Statistic? = null
    private var typeStatistic: TypeStatisticView? = null
    /**
     * Makes the next recalculate rebuild the columns even when the height is unchanged;
     * recalculate resets it to false.
     */
    var newData = false
    /**
     * Width that calculateColumns divides among the months. -1 means it has not been set yet, and
     * both calculateColumns and onDraw return early in that state.
     */
    var mWidth = -1
    /**
     * Last value passed to setMinimumWidth, kept so the view is invalidated only when the computed
     * content width changes.
     */
    private var minimumWidth = 0
    /**
     * Rounded-up top of the value axis, computed in calculateColumns. onDraw divides amounts by it
     * to get bar and forecast heights.
     */
    var maxPeriodValue = 0

    /**
     * Sets which amount the chart shows and posts the rebuild so it runs after the current pass;
     * newData makes that rebuild happen even if the height is unchanged.
     */
    fun setTypeStatistic(typeView: TypeStatisticView) {
        typeStatistic = typeView
        newData = true
        post { postSetTypeStatistic(this) }
    }

    /**
     * Each series has a plain paint, whose alpha onDraw rewrites every frame, and a Selected paint
     * for the tapped column. The RectF beside each pair is reused for every column in onDraw.
     */
    val barPaint = Paint()
    val barSelectedPaint = Paint()
    val barRect = RectF()
    val alertPaint = Paint()
    val alertSelectedPaint = Paint()
    val alertRect = RectF()

    val secondaryPaint = Paint()
    val secondarySelectedPaint = Paint()
    val secondaryRect = RectF()

    val tertiaryPaint = Paint()
    val tertiarySelectedPaint = Paint()
    val tertiaryRect = RectF()

    val strokePaint = Paint()

    val outlinePaint = Paint()

    val textPaint = Paint()

    /**
     * Measured height the columns were last built for. It starts at -1, so the first recalculate
     * always rebuilds.
     */
    var maxHeight = -1
    /**
     * Alpha values out of 255: the Selected paints always use FULL_ALPHA, and the plain paints
     * drop to DIM_ALPHA while any column is selected.
     */
    val FULL_ALPHA = 204
    val DIM_ALPHA = 102

    /**
     * Radius arrays for Path.addRoundRect: eight values as x/y pairs for the top-left, top-right,
     * bottom-right and bottom-left corners. They stay empty until calculateColumns runs, and
     * onDraw skips drawing while they are empty.
     */
    var allCorners = floatArrayOf()
        private set
    var leftCorners = floatArrayOf()
        private set
    var rightCorners = floatArrayOf()
        private set

    var noCorners = floatArrayOf()
        private set


    init {
        barPaint.color = context.getColor(R.color.primary_brand_400)
        // Each Selected paint shares its series colour but keeps alpha fixed at FULL_ALPHA; onDraw
        // never changes it.
        barSelectedPaint.color = context.getColor(R.color.primary_brand_400)
        barSelectedPaint.alpha = FULL_ALPHA

        alertPaint.color = context.getColor(R.color.error_400)
        alertSelectedPaint.color = context.getColor(R.color.error_400)
        alertSelectedPaint.alpha = FULL_ALPHA

        secondaryPaint.color = context.getColor(R.color.secondary_brand_300)
        secondarySelectedPaint.color = context.getColor(R.color.secondary_brand_300)
        secondarySelectedPaint.alpha = FULL_ALPHA

        tertiaryPaint.color = context.getColor(R.color.secondary_brand_500)
        tertiarySelectedPaint.color = context.getColor(R.color.secondary_brand_500)
        tertiarySelectedPaint.alpha = FULL_ALPHA

        // Paint for the forecast dots and their connecting line. FILL_AND_STROKE fills the dots
        // and strokes the segments at 1dp.
        outlinePaint.color = context.getColor(R.color.text_800)
        outlinePaint.style = Paint.Style.FILL_AND_STROKE
        outlinePaint.strokeWidth = dp(1)

        // White 3dp stroke for the hatching over unfinalized months; onDraw clips it to the bar
        // shapes.
        strokePaint.color = context.getColor(R.color.white)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = dp(3)

        textPaint.textSize = dp(12)
        textPaint.color = context.getColor(R.color.text_400)
        textPaint.typeface =
            ResourcesCompat.getFont(context, com.welvivio.yasnomobile.R.font.yasno_raleway_medium)


        // Returning true consumes every touch event, so handleTouch receives the whole gesture but
        // acts only on ACTION_UP.
        setOnTouchListener { _, motionEvent ->
            handleTouch(motionEvent)
            true
        }
    }

    /**
     * Calls performClick for each event it receives. On ACTION_UP it finds the column whose
     * horizontal range contains the touch x and builds tooltip text for that column; a touch
     * between columns selects nothing.
     */
    fun handleTouch(motionEvent: MotionEvent) {
        performClick()
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            val sel = columns.firstOrNull {
                // barLeft..barTop is the same range that onDraw uses as the bar's left and right
                // edges.
                it.barLeft <= motionEvent.x && motionEvent.x <= it.barTop
            }

            if (sel != null) {
                // Marks the column for onDraw, which then draws it with the Selected paints and
                // dims the others.
                selectedIndex = sel.index
                invalidate()
                typeStatistic?.let { type ->
                    val sp = SpannableStringBuilder()
                    val month = sel.month
                    val forecast = sel.month.forecast

                    // The forecast layout is used only for non-paid types and only when the month
                    // has a forecast; in every other case the per-zone amounts are listed instead.
                    if (forecast != null && type != TypeStatisticView.Paid) {

                        val text =
                            sel.frontView.context.getString(R.string.fragment_statistics_tooltip_forecast_consumption)
                        sel.appendSmall(sp, text)
                        sp.append(" ")
                        // Only the first zone's consumedAmount is shown here, formatted with
                        // thousands grouping, or a dash when it is missing.
                        sel.appendSecondary(
                            sp,
                            month.stats?.firstOrNull()?.consumedAmount?.let {
                                Utils.formatWithPattern("#,###", it)
                            } ?: "-"
                        )
                        sel.appendSmall(
                            sp,
                            " ${sel.frontView.context.getString(R.string.statistic_view_total_statistic_diagram_select_consumed_title)}"
                        )
                        sp.append("\n")

                        // The deviation line shows half the forecast, placed after the
                        // deviation_pm string; for example, a forecast of 300 gives 150.
                        val deviation = forecast / 2

                        val forecastText =
                            sel.frontView.context.getString(R.string.fragment_statistics_tooltip_forecast)
                        sel.appendSmall(sp, forecastText)
                        sp.append(" ")
                        sel.appendSecondary(
                            sp,
                            forecast.let {
                                Utils.formatWithPattern("#,###", it)
                            }
                        )
                        sel.appendSmall(
                            sp,
                            " ${sel.frontView.context.getString(R.string.statistic_view_total_statistic_diagram_select_consumed_title)}"
                        )
                        sp.append("\n")

                        val forecastDeviation =
                            sel.frontView.context.getString(R.string.fragment_statistics_tooltip_forecast_deviation)
                        sel.appendSmall(sp, forecastDeviation)
                        sp.append(" ")
                        sel.appendSecondary(
                            sp,
                            sel.frontView.context.getString(R.string.fragment_statistics_tooltip_forecast_deviation_pm)
                        )
                        sel.appendSecondary(
                            sp,
                            deviation.let {
                                Utils.formatWithPattern("#,###", it)
                            }
                        )
                        sel.appendSmall(
                            sp,
                            " ${sel.frontView.context.getString(R.string.statistic_view_total_statistic_diagram_select_consumed_title)}"
                        )

                    } else {
                        // Amounts of all zones are joined with a slash in stats order; for
                        // example, zones of 120 and 80 give 120/80. A zone with no amount shows a
                        // dash, and a month without stats shows a single dash.
                        sel.appendSecondary(
                            sp,
                            if (type == TypeStatisticView.Paid) {
                                month.stats?.joinToString("/") {
                                    it.paidAmount?.let {
                                        Utils.formatWithPattern("#,###", it)
                                    } ?: "-"
                                } ?: "-"
                            } else {
                                month.stats?.joinToString("/") {
                                    it.consumedAmount?.let {
                                        Utils.formatWithPattern("#,###", it)
                                    } ?: "-"
                                } ?: "-"
                            }
                        )

                        sel.appendSmall(
                            sp, " ${
                                if (type == TypeStatisticView.Paid) {
                                    sel.frontView.context.getString(R.string.statistic_view_total_statistic_diagram_select_paid_title)
                                } else {
                                    sel.frontView.context.getString(R.string.statistic_view_total_statistic_diagram_select_consumed_title)
                                }
                            }"
                        )
                        // Unfinalized months get an extra line of text, matching the hatching
                        // drawn over their bars.
                        if (!month.isFinalized) {
                            sp.append("\n")
                            val text =
                                sel.frontView.context.getString(R.string.fragment_statistics_no_final_months)
                            sel.appendSmall(sp, text)
                        }
                    }


                    sp.append("\n")

                    // The month and year close the tooltip, styled with a separate text appearance
                    // and the surface colour; an undated month leaves this line empty.
                    val title = month.date?.formatDateTime("MMM yyyy", true) ?: ""
                    val premiumSpan = arrayOf(
                        TextAppearanceSpan(
                            sel.frontView.context,
                            R.style.YasnoTextAppearance_Additional
                        ),
                        ForegroundColorSpan(
                            sel.frontView.context.getThemeColor(
                                R.attr.colorSurface
                            )
                        )
                    )
                    sp.inSpans(*premiumSpan) { append(title) }

                    // Turns the builder into a fixed spanned copy before it is handed to the
                    // tooltip.
                    val spanned = SpannableString.valueOf(SpannedString(sp))
                    // The tooltip is anchored at the raw screen x of the tap. Its callback clears
                    // the selection and redraws, so the bars return to their normal alpha.
                    Utils.showRichTooltip(this, spanned, motionEvent.rawX.toInt()) {
                        selectedIndex = -1
                        invalidate()
                    }
                }
            }
        }
    }


    /**
     * Rebuilds the columns when new data has arrived or the measured height differs from
     * maxHeight. It then posts itself again; that second call does nothing unless the height
     * changed in the meantime, so the reposting stops once the height settles.
     */
    fun recalculate() {
        var shouldRecalculate = maxHeight != measuredHeight
        if (newData) {
            shouldRecalculate = true
            newData = false
        }
        if (shouldRecalculate) {
            // Clearing the list is required, because calculateColumns leaves an existing list
            // untouched.
            columns.clear()
            tertiaryRect.set(0f, 0f, 0f, 0f)
            barRect.set(0f, 0f, 0f, 0f)
            secondaryRect.set(0f, 0f, 0f, 0f)
            maxHeight = measuredHeight
            calculateColumns()
            post { postSetData(this) }
        }
    }

    /**
     * Splits mWidth among the months to choose a bar width and gap, then builds the corner radii
     * and the axis maximum, updates the minimum width and fills columns if the list is empty. It
     * returns early when the width, statistic or type is missing or the month list is empty; a
     * null month list counts as one slot but creates no columns.
     */
    fun calculateColumns() {
        if (mWidth == -1) return
        val statistic = statistic ?: return
        val type = typeStatistic ?: return
        val mnth = statistic.months
        if (mnth != null) {
            if (mnth.isEmpty()) return
        }


        val countOfMonths = statistic.months?.size ?: 1
        // Integer division: for example, a width of 300 over 6 months gives each month a 50px
        // slot.
        val defaultSize = (mWidth / countOfMonths)

        val barWidthMin = minBarWidth + minGap
        val barWidthDefault = barBaseWidth + gapBase
        // Example with base width 27, base gap 10, minimum width 33 and minimum gap 28px. A 25px
        // slot is at most 37, so bars keep 27/10 and the content grows wider than mWidth. A 100px
        // slot is at least 61, so the gap is 28 and the bar takes the remaining 72. A 50px slot
        // falls between the two and uses the last branch.
        val (width, gap) = if (barWidthDefault >= defaultSize) {
            barBaseWidth to gapBase
        } else if (barWidthMin <= defaultSize) {
            val gap = minGap
            defaultSize - gap to gap
        } else {
            // Continuing the 50px slot: remainder is 50 - 37 = 13 and extraPadding is 13 % 4 = 1,
            // so the bar gets 28 and the gap gets 10 + 12 = 22, filling the slot exactly.
            val remainder = defaultSize - barWidthDefault
            val extraPadding = remainder % 4
            (barBaseWidth + extraPadding) to (gapBase + (remainder - extraPadding))
        }

        val widthF = width.toFloat()

        // The corner radius is an eighth of the bar width; for example, 3.5px for a 28px bar.
        allCorners = floatArrayOf(
            widthF / 8,
            widthF / 8,
            widthF / 8,
            widthF / 8,
            widthF / 8,
            widthF / 8,
            widthF / 8,
            widthF / 8,
        )
        // Rounds only the top-left and top-right corners; it is used for the top segment of a
        // stack.
        leftCorners = floatArrayOf(
            widthF / 8, widthF / 8,
            widthF / 8, widthF / 8,
            0f, 0f,
            0f, 0f
        )
        // Rounds only the bottom-right and bottom-left corners; it is used for the bottom segment
        // of a stack.
        rightCorners = floatArrayOf(
            0f, 0f,
            0f, 0f,
            widthF / 8,
            widthF / 8,
            widthF / 8,
            widthF / 8
        )

        // Middle segments of a three-part stack keep square corners.
        noCorners = floatArrayOf(
            0f, 0f,
            0f, 0f,
            0f, 0f,
            0f, 0f
        )

        // The axis maximum is the period maximum rounded up: below 100 to the next multiple of 10,
        // otherwise to the next multiple of 100, and an exact multiple gets a further 100. For
        // example, 43 becomes 50, 40 becomes 140, 250 becomes 300, 300 becomes 400 and 0 becomes
        // 100. Any non-negative maximum therefore gives at least 10, a non-zero divisor for
        // onDraw.
        val maxXValue = if (type == TypeStatisticView.Paid) {
            statistic.maxPaidOfPeriod
        } else {
            statistic.maxConsumedOfPeriod
        }.toInt().let {
            if (it <  100) {
                val lastSum = it % 10
                if (lastSum == 0) {
                    it + 100
                } else  it + (10 - lastSum)
            } else {
                val lastSum = it % 100
                if (lastSum == 0) it + 100 else 100 - lastSum + it
            }
        }
        maxPeriodValue = maxXValue

        val xPos = padding

        // Content width needed for all columns; for example, 6 months of 28 + 22 plus 10 padding
        // gives 310. It can exceed mWidth when bars keep their base sizes.
        val localMinimumWidth = (width + gap) * countOfMonths + xPos
        if (minimumWidth != localMinimumWidth) {
            minimumWidth = localMinimumWidth

            setMinimumWidth(minimumWidth)
            invalidate()
        }

        // Columns are built only into an empty list. recalculate and setMaxSizeBeforeScrolling
        // clear it first so the positions use the current sizes.
        if (columns.isNotEmpty()) return
        statistic.months?.forEachIndexed { i, consumeItem ->


            val left = padding + i * (width + gap).toFloat()
            val float = left + width.toFloat()
            val center = left + width / 2F
            columns.add(
                StatisticMonthColumn(
                    this,
                    left,
                    float,
                    center,
                    i,
                    consumeItem
                )
            )


        }
    }

    /**
     * Index of the tapped column, or -1 for none. It drives dimming in onDraw and is reset by the
     * tooltip's dismiss callback.
     */
    var selectedIndex = -1
    /**
     * Sizes used by the bar and gap choice in calculateColumns. labelOffset is the strip under the
     * bars reserved for month labels.
     */
    val minBarWidth = dp(33).toInt()
    val minGap = dp(28).toInt()
    val barBaseWidth = dp(27).toInt()
    val gapBase = dp(10).toInt()
    val padding = dp(10).toInt()
    val labelOffset = dp(16).toInt()

    /**
     * Filled by calculateColumns and read by onDraw and handleTouch; its order matches
     * statistic.months.
     */
    private val columns = arrayListOf<StatisticMonthColumn>()

    /**
     * Rebuilds every path on each frame: a normal and a selected path for each series, plus the
     * hatching and forecast paths. It then sets alpha and draws them in a fixed order. Bars stand
     * on y = maxHeight - labelOffset and grow upward in proportion to maxPeriodValue.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mWidth == -1) return
        val statistic = statistic ?: return
        val type = typeStatistic ?: return

        val mnth = statistic.months
        if (mnth != null) {
            if (mnth.isEmpty()) return
        }
        // Only calculateColumns fills the corner arrays, so this check also stops drawing before
        // the first column calculation.
        if (allCorners.isEmpty()) return
        if (rightCorners.isEmpty()) return

        val fullPath = Path()
        val fullPathAlert = Path()
        val fullPathSecondary = Path()
        val fullPathTertiary = Path()
        val dash = Path()
        val oval = Path()

        val fullPathSelected = Path()
        val fullPathSelectedAlert = Path()
        val fullPathSelectedSecondary = Path()
        val fullPathSelectedTertiary = Path()

        // Baseline of the bars; the labelOffset strip below it holds the month labels.
        val heightMinusOffset = maxHeight - labelOffset

        // Last forecast point drawn, so consecutive forecast dots are joined by a line. A month
        // without a forecast is skipped over and does not break the line.
        var previousForecast: PointF? = null

        columns.forEachIndexed { index, column ->
            val month = column.month
            val text = month.date?.formatDateTime("MMM", true) ?: ""

            val zoneOffset = month.stats
            // A month with null stats draws no bar, label or forecast point.
            if (zoneOffset != null) {


                var consumed = 0.0
                var minBarHeight = -1
                var day = -1
                var night = -1
                var alert = -1
                // Zones are accumulated from the last one to the first
                zoneOffset.indices.reversed().forEach { zoneIndex ->
                    val zone = zoneOffset[zoneIndex]
                    // The Consumed type reads consumed amounts and every other type reads paid
                    // amounts; a missing amount counts as zero.
                    val summ = if (type == TypeStatisticView.Consumed) {
                        zone.consumedAmount ?: 0.0
                    } else {
                        zone.paidAmount ?: 0.0
                    }
                    consumed += summ
                    // Height of the running total, so each zone's value is the top of its own part
                    // of the stack, with later zones lower down. For example, with maxPeriodValue
                    // 200 and a baseline of 100, stats [Day 60, Night 40] give night 20 and then
                    // minBarHeight 50.
                    val barHeight = (consumed / maxPeriodValue * heightMinusOffset).toInt()
                    when (zone.zone) {
                        TariffZoneType.Peak, TariffZoneType.Day, TariffZoneType.AllTime -> {
                            // For consumption, when month.isSumIncludeInLimits returns false for
                            // the running total, the main zone becomes an alert bar instead.
                            if (type == TypeStatisticView.Consumed && !month.isSumIncludeInLimits(
                                    consumed
                                )
                            ) {
                                alert = barHeight
                            } else {
                                minBarHeight = barHeight
                            }
                        }
                        // Any other zone type goes into the day slot, which feeds secondaryRect.
                        // If several zones share a slot, the one processed last (earliest in
                        // stats) wins.
                        TariffZoneType.Night -> night = barHeight
                        else -> day = barHeight
                    }
                }


                val canvasHeight = canvas.height.toFloat()
                val barHeight = heightMinusOffset.toFloat()
                val barLeft = column.barLeft
                val barRight = column.barTop
                // The rects are shared across columns, so they are emptied first; otherwise a
                // segment this month lacks would keep the previous column's bounds.
                barRect.setEmpty()
                secondaryRect.setEmpty()
                tertiaryRect.setEmpty()
                alertRect.setEmpty()

                if (minBarHeight != -1) {
                    // The top segment runs from its stack height down to the top of the next lower
                    // segment, or to the baseline if there is none. In the example above it spans
                    // y 50 to 80.
                    barRect.set(
                        barLeft,
                        (barHeight - minBarHeight),
                        barRight,
                        if (day != -1) barHeight - day else if (night != -1) barHeight - night else barHeight
                    )
                }


                if (day != -1) {
                    secondaryRect.set(
                        barLeft,
                        (barHeight - day),
                        barRight,
                        if (night != -1) barHeight - night else barHeight
                    )
                }

                if (night != -1) {
                    // The night segment always sits at the bottom, from its height to the
                    // baseline; in the example, y 80 to 100.
                    tertiaryRect.set(barLeft, barHeight - night, barRight, barHeight)
                }
                if (alert != -1) {
                    // The alert bar spans from the baseline to the alert height, so it covers the
                    // whole over-limit stack, not only its own zone.
                    alertRect.set(barLeft, barHeight - alert, barRight, barHeight)
                }



                // Corner choice: a segment alone is fully rounded, the top segment rounds its top
                // corners, the bottom segment its bottom corners, and a middle segment stays
                // square.
                val isBarRectCorner =
                    if (day == -1 && night == -1) allCorners else leftCorners
                val isSecondaryRectCorner =
                    if (minBarHeight == -1) (if (night == -1) allCorners else leftCorners) else if (night == -1) rightCorners else noCorners
                val isTertiaryRectRectCorner =
                    if (minBarHeight == -1 && day == -1) allCorners else rightCorners


                // The selected column goes into separate paths so it can be drawn with the
                // full-alpha Selected paints.
                if (index == selectedIndex) {

                    fullPathSelected.addRoundRect(barRect, isBarRectCorner, Path.Direction.CW)
                    fullPathSelectedSecondary.addRoundRect(
                        secondaryRect,
                        isSecondaryRectCorner,
                        Path.Direction.CW
                    )
                    fullPathSelectedTertiary.addRoundRect(
                        tertiaryRect,
                        isTertiaryRectRectCorner,
                        Path.Direction.CW
                    )
                    fullPathSelectedAlert.addRoundRect(alertRect, allCorners, Path.Direction.CW)
                } else {
                    fullPath.addRoundRect(barRect, isBarRectCorner, Path.Direction.CW)
                    fullPathSecondary.addRoundRect(
                        secondaryRect,
                        isSecondaryRectCorner,
                        Path.Direction.CW
                    )
                    fullPathTertiary.addRoundRect(
                        tertiaryRect,
                        isTertiaryRectRectCorner,
                        Path.Direction.CW
                    )

                    fullPathAlert.addRoundRect(alertRect, allCorners, Path.Direction.CW)
                }
                // Hatches an unfinalized month with diagonal segments that rise 40px across the
                // bar width, starting at the full view height. For example, maxHeight 130 gives
                // segments starting at 130, 90, 50 and 10; y then reaches -30 and the loop ends.
                if (!month.isFinalized) {
                    var y = maxHeight.toFloat()
                    do {
                        val yy = y - 40
                        dash.moveTo(barLeft, y)
                        dash.lineTo(barRight, yy)
                        y = yy
                    } while (y > 0)
                }

                val forecast = column.month.forecast
                // column.barWidth is used as the bar's horizontal centre for both the forecast dot
                // and the label.
                val centerOfBar = column.barWidth


                if (forecast != null) {
                    val forecastValue = forecast.toDouble()
                    if (type != TypeStatisticView.Paid) {
                        // The forecast uses the same scale as the bars: baseline minus forecast /
                        // maxPeriodValue times the bar area. For example, 100 - 150 / 200 * 100 =
                        // 25.
                        val point =
                            barHeight - forecastValue.toFloat() / maxPeriodValue * barHeight


                        oval.addCircle(
                            centerOfBar,
                            point,
                            dp(2),
                            Path.Direction.CW
                        )
                        // moveTo followed by lineTo adds a separate segment from the previous dot
                        // to this one, without linking the circle outlines.
                        previousForecast?.let {
                            oval.moveTo(it.x, it.y)
                            oval.lineTo(centerOfBar, point)
                        }
                        previousForecast = PointF(centerOfBar, point)
                    }
                }

                // The label is centred on the bar and drawn 2dp above the bottom of the view,
                // inside the labelOffset strip.
                canvas.drawText(
                    text,
                    centerOfBar - textPaint.measureText(text) / 2f,
                    maxHeight - dp(2),
                    textPaint
                )
            }
        }



        // While a column is selected, every plain paint is dimmed, including the hatching stroke;
        // the Selected paints stay at FULL_ALPHA.
        val alpha = if (selectedIndex != -1) DIM_ALPHA else FULL_ALPHA
        barPaint.alpha = alpha
        secondaryPaint.alpha = alpha
        tertiaryPaint.alpha = alpha
        strokePaint.alpha = alpha
        alertPaint.alpha = alpha


        // This draw order puts alert bars over the main zone and under the secondary and tertiary
        // segments.
        canvas.drawPath(fullPath, barPaint)
        canvas.drawPath(fullPathSelected, barSelectedPaint)

        canvas.drawPath(fullPathAlert, alertPaint)
        canvas.drawPath(fullPathSelectedAlert, alertSelectedPaint)

        canvas.drawPath(fullPathSecondary, secondaryPaint)
        canvas.drawPath(fullPathSelectedSecondary, secondarySelectedPaint)

        canvas.drawPath(fullPathTertiary, tertiaryPaint)
        canvas.drawPath(fullPathSelectedTertiary, tertiarySelectedPaint)

        // The hatching is clipped to the union of all bar segments, leaving out alert bars, so the
        // diagonal lines show only inside the bars.
        if (!dash.isEmpty) {
            val fullLombedPath = Path()
            fullLombedPath.op(fullPath, Path.Op.UNION)
            fullLombedPath.op(fullPathSecondary, Path.Op.UNION)
            fullLombedPath.op(fullPathTertiary, Path.Op.UNION)
            fullLombedPath.op(fullPathSelected, Path.Op.UNION)
            fullLombedPath.op(fullPathSelectedSecondary, Path.Op.UNION)
            fullLombedPath.op(fullPathSelectedTertiary, Path.Op.UNION)
            canvas.save()
            canvas.clipPath(fullLombedPath)
            canvas.drawPath(dash, strokePaint)
            canvas.restore()
        }

        // Forecast dots and line are drawn last, above the bars and the hatching.
        canvas.drawPath(oval, outlinePaint)
    }

    /**
     * Each measure posts a recalculate, which rebuilds the columns when the new measuredHeight
     * differs from maxHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        post { postSetData(this) }
    }


    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Sets the width that calculateColumns divides among the months. Clearing the columns forces
     * their positions to be rebuilt with the new slot size, while maxHeight keeps the height last
     * recorded by recalculate.
     */
    fun setMaxSizeBeforeScrolling(width: Int) {
        mWidth = width
        columns.clear()
        calculateColumns()
        invalidate()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Both posted callbacks simply run recalculate on the given view.
         */
        private fun postSetTypeStatistic(frontView: YasnoPeriodStatisticFrontView) {
            frontView.recalculate()
        }

        private fun postSetData(frontView: YasnoPeriodStatisticFrontView) {
            frontView.recalculate()
        }
    }

}
