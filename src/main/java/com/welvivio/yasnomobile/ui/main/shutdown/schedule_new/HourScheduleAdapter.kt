/*
 * Fills a RecyclerView with one row per hour of the day. Each row shows the hour range and one
 * slot cell per day column, taken from a day-by-hour table of slot states. Labels are built once
 * at construction, and every bind reads the clock to bold the current hour and to find today's
 * column, whose two bordering separators are drawn thicker. A slot covering the whole hour uses
 * one view with a large icon, while a split slot shows two half views with small icons. Callers
 * replace table or the flags and then call refresh, because nothing else rebinds the rows.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.domain.models.shutdown.TableSlotState
import com.welvivio.yasnomobile.R
import databinding.ScheduleShutdownsRowNewBinding
import com.welvivio.core_ui.utils.dpToPx
import listeners.SlotListener
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * table is indexed by day first, then by hour: table[d][h] is hour h on day column d, so each
 * inner list needs an entry for every hour row that is bound.
 */
class HourScheduleAdapter(
    var table: List<List<TableSlotState>>,
    val slotListener: SlotListener
): RecyclerView.Adapter<ShutdownScheduleNewSlotsViewHolder>() {
    private val hourFormatter = DateTimeFormatter.ofPattern("HH")

    @JvmField
    var showPlannedTomorrow: Boolean = false
    /**
     * Passed to the holder's background and icon helpers on every bind, so a change shows only
     * after refresh.
     */
    var highlightActiveHour: Boolean = false

    /**
     * Filled once in init with 24 labels, and getItemCount uses its size as the row count.
     */
    val hourLabels = ArrayList<String>(10)

    init {
        (0..23)
            .forEach {
                // Each label joins an hour with the next one and wraps after midnight: 9 gives "09
                // - 10", and 23 gives "23 - 00".
                hourLabels.add(
                    LocalTime.of(it, 0).format(hourFormatter) + " - " +
                        LocalTime.of(if (it == 23) 0 else it + 1,  0).format(hourFormatter)
                )
            }
    }

    /**
     * One row per hour, so the list has 24 rows once the state collector has set the table; none
     * before.
     */
    override fun getItemCount(): Int {
        return if (table.isEmpty()) 0 else hourLabels.size
    }

    override fun onBindViewHolder(viewHolder: ShutdownScheduleNewSlotsViewHolder, position: Int) {

        viewHolder.binding.apply {
            this.textViewHour.text = hourLabels[position]

            // The row position is the hour of the day, so at 14:35 only row 14 is bold and has the
            // indicator. The clock is read at bind time, so the marker moves only when rows are
            // rebound.
            val isActiveHour = LocalDateTime.now().hour == position

            textViewHour.setTextAppearance(
                if (isActiveHour)
                    R.style.YasnoTextAppearance_Secondary_Bold
                else
                    R.style.YasnoTextAppearance_Secondary
            )

            imageViewActiveHourIndicator.visibility = if (isActiveHour) View.VISIBLE else View.GONE

            // Each activeDots entry pairs the two slot views of one day column. A column past
            // table's size, or a day list shorter than the hour rows, throws
            // IndexOutOfBoundsException.
            viewHolder.activeDots.forEachIndexed { dayIndex, views ->
                val slotState = table[dayIndex][position]
                // Sets both views' visibility on every bind, so a recycled row keeps no half view
                // from an earlier split slot.
                views.first.root.visibility = View.VISIBLE
                views.second.root.visibility = if (slotState !is TableSlotState.Parts) View.GONE else View.VISIBLE

                when (slotState) {
                    is TableSlotState.Full -> {
                        views.first.apply {
                            viewHolder.applyBackground(this, slotState.value, highlightActiveHour, dayIndex == todayIndex)
                            viewHolder.applyIcon(this, slotState.value, highlightActiveHour, dayIndex == todayIndex)
                            imageViewIcon.visibility = if (slotState.value == SlotState.On) View.GONE else View.VISIBLE
                            // A whole-hour slot gets a 20 dp icon, while each half of a split slot
                            // gets 10 dp. Sizes are set on every bind because views are recycled
                            // between both cases.
                            val iconSize = 20.dpToPx().toInt()
                            imageViewIcon.updateLayoutParams<FrameLayout.LayoutParams> {
                                width = iconSize
                                height = iconSize
                            }
                        }
                    }
                    is TableSlotState.Parts -> {
                        // The two halves are bound in order: the first half goes to the first view
                        // and the second half to the second view.
                        val (firstState, secondState) = slotState
                        views.first.apply {
                            viewHolder.applyBackground(this, firstState, highlightActiveHour, dayIndex == todayIndex)
                            viewHolder.applyIcon(this, firstState, highlightActiveHour, dayIndex == todayIndex)
                            imageViewIcon.visibility = if (firstState == SlotState.On) View.GONE else View.VISIBLE
                            val iconSize = 10.dpToPx().toInt()
                            imageViewIcon.updateLayoutParams<FrameLayout.LayoutParams> {
                                width = iconSize
                                height = iconSize
                            }
                        }
                        views.second.apply {
                            viewHolder.applyBackground(this, secondState, highlightActiveHour, dayIndex == todayIndex)
                            viewHolder.applyIcon(this, secondState, highlightActiveHour, dayIndex == todayIndex)
                            imageViewIcon.visibility = if (secondState == SlotState.On) View.GONE else View.VISIBLE
                            val iconSize = 10.dpToPx().toInt()
                            imageViewIcon.updateLayoutParams<FrameLayout.LayoutParams> {
                                width = iconSize
                                height = iconSize
                            }
                        }
                    }
                }
            }

            // The two separators bordering today's column
            val todaySeparators = when (todayIndex) {
                0 -> listOf(viewSeparatorLeftDay0, viewSeparatorLeftDay1)
                1 -> listOf(viewSeparatorLeftDay1, viewSeparatorLeftDay2)
                2 -> listOf(viewSeparatorLeftDay2, viewSeparatorLeftDay3)
                3 -> listOf(viewSeparatorLeftDay3, viewSeparatorLeftDay4)
                4 -> listOf(viewSeparatorLeftDay4, viewSeparatorLeftDay5)
                5 -> listOf(viewSeparatorLeftDay5, viewSeparatorLeftDay6)
                // Day 6 is the last column, so its right edge is the row's closing separator.
                // todayIndex comes from DayOfWeek values 1 to 7, so it stays within 0 to 6 and the
                // else branch is not reached.
                6 -> listOf(viewSeparatorLeftDay6, viewSeparatorRightDay6)
                else -> throw IllegalArgumentException()
            }

            val separators = listOf(
                viewSeparatorLeftDay0,
                viewSeparatorLeftDay1,
                viewSeparatorLeftDay2,
                viewSeparatorLeftDay3,
                viewSeparatorLeftDay4,
                viewSeparatorLeftDay5,
                viewSeparatorLeftDay6,
                viewSeparatorRightDay6
            )

            // All separators are reset to 1 dp in the lighter color before today's pair is widened
            // to 2 dp. Reversing the order would overwrite today's styling, and skipping the reset
            // would keep thick borders on a column that is no longer today.
            separators.forEach {
                it.updateLayoutParams {
                    width = 1.dpToPx().toInt()
                }
                it.background = ColorDrawable(viewHolder.itemView.context.getColor(R.color.secondary_brand_400))
            }

            todaySeparators.forEach {
                it.updateLayoutParams {
                    width = 2.dpToPx().toInt()
                }
                it.background = ColorDrawable(viewHolder.itemView.context.getColor(R.color.secondary_brand_500))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShutdownScheduleNewSlotsViewHolder {
        val viewBinding = ScheduleShutdownsRowNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShutdownScheduleNewSlotsViewHolder(this, viewBinding)
    }

    // Index of the current day of the week, Monday = 0
    val todayIndex
        get() = LocalDate.now().dayOfWeek.value - 1

    /** Rebinds every row, after table or the flags changed. */
    fun refresh() = notifyDataSetChanged()
}
