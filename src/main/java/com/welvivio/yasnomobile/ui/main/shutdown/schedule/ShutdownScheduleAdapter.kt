/*
 * Binds a 24-row hourly grid for a weekly outage schedule. Each row is one hour, each dot in it is
 * one day, and each dot's state comes from table[day][hour]. Hour labels are built once at
 * construction. Each bind reads the clock again, to bold the current hour's label and to mark
 * today's column. The owner sets table and highlightToday before rows bind, and every view holder
 * is given this adapter, which also carries onSlotClicked.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.HourGridBinding
import dimens.dp
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.domain.models.shutdown.TableSlotState
import com.welvivio.yasnomobile.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * table is indexed first by day of week, with Monday as 0, then by hour 0 to 23, matching the row
 * and position used in onBindViewHolder.
 */
internal class ShutdownScheduleAdapter(
    var table: List<List<TableSlotState>>,
    val onSlotClicked: (view: View, state: SlotState) -> Unit,
) : RecyclerView.Adapter<ShutdownScheduleSlotsViewHolder>() {
    val hourFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH")
    /**
     * When true, today's dots use neutral text colors instead of state colors; it is read on each
     * bind, so a change shows only on rows bound afterwards.
     */
    var highlightToday = false
    /**
     * Hour 22 gives "22 - 23", while hour 23 wraps to 0 and gives "23 - 00", because LocalTime.of
     * does not accept 24.
     */
    val hourLabels: ArrayList<String> = arrayListOf<String>().apply {
        for (it in 0 until 24) {
            val from = LocalTime.of(it, 0).format(hourFormatter)
            val nextTime = when (it) {
                23 -> 0
                else -> it + 1
            }
            add(
                "${from} - ${
                    LocalTime.of(nextTime, 0).format(hourFormatter)
                }"
            )
        }
    }

    /**
     * Always 24, one row per hour label, whatever the size of table.
     */
    override fun getItemCount(): Int = hourLabels.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShutdownScheduleSlotsViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: HourGridBinding =
            HourGridBinding.bind(inflater.inflate(R.layout.schedule_shutdowns_row, parent, false))
        return ShutdownScheduleSlotsViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ShutdownScheduleSlotsViewHolder, position: Int) {
        // Rows are hours 0 to 23 in order, so a row's position is its hour.
        val isCurrentHour = LocalDateTime.now().hour == position
        holder.binding.thirty_title.apply {
            text = hourLabels[position]
            setTextAppearance(
                if (isCurrentHour) R.style.YasnoTextAppearance_Secondary_Bold
                else R.style.YasnoTextAppearance_Secondary
            )
        }
        holder.binding.thirty_group.isVisible = isCurrentHour

        // With an empty table only the label is updated; dots and separators keep whatever a
        // recycled row last showed.
        if (table.isNotEmpty()) {
            // Each dot index is a day, so table needs at least as many day lists as the holder has
            // dots, and each non-empty list needs at least position + 1 entries.
            for (row in holder.activeDots.indices) {
                holder.activeDots[row].iconView.isVisible = true
                holder.activeDots[row].titleView.isVisible = false

                // An empty day list skips this dot, leaving its icon and background as an earlier
                // bind set them.
                if (table[row].isNotEmpty()) {
                    // A slot without a known state, or with a null state, leaves this day's dot
                    // empty and binding moves on to the next day.
                    val state = (table[row][position] as? TableSlotState.Full)?.value
                    if (state == null) {
                        holder.activeDots[row].iconView.setImageDrawable(null)
                        holder.activeDots[row].backgroundView.background = null
                        continue
                    }

                    val context = holder.itemView.context

                    // dayOfWeek runs from Monday as 1 to Sunday as 7, so Wednesday (3) gives
                    // column 2.
                    val isToday = row == LocalDate.now().dayOfWeek.value - 1

                    // This local shadows the field: highlighting applies only to today's column.
                    val highlightToday = this.highlightToday && isToday

                    val backgroundTintRes = when {
                        highlightToday -> R.color.text_100
                        else -> when (state) {
                            SlotState.On -> R.color.success_100
                            SlotState.Off -> R.color.text_100
                            SlotState.Possible -> R.color.primary_brand_100
                        }
                    }

                    val backgroundTint = ContextCompat.getColor(context, backgroundTintRes)

                    holder.activeDots[row].backgroundView.background = ColorDrawable(backgroundTint)

                    // The icon always follows the slot state; highlighting changes only the tint
                    // and background colors.
                    val drawableId = when (state) {
                        SlotState.On -> R.drawable.vector_electricity_bold
                        SlotState.Off -> R.drawable.vector_no_electricity_bold
                        SlotState.Possible -> R.drawable.vector_timeslot_possible
                    }
                    val drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)

                    holder.activeDots[row].iconView.setImageDrawable(drawable)

                    val tintRes = when {
                        highlightToday -> R.color.text_300
                        else -> when (state) {
                            SlotState.On -> R.color.success_400
                            SlotState.Off -> R.color.text_400
                            SlotState.Possible -> R.color.primary_brand_400
                        }
                    }

                    holder.activeDots[row].iconView.imageTintList =
                        ColorStateList.valueOf(context.getColor(tintRes))
                }
            }


            val day = LocalDate.now().dayOfWeek.value - 1

            // The two separators around today's column
            val todayBorders = when (day) {
                in 0..6 -> listOf(holder.slotViews[day], holder.slotViews[day + 1])
                else -> throw IllegalArgumentException()
            }

            // Ordinary separators are 1dp wide and today's two borders 2dp. Column d sits between
            // separators d and d+1, so slotViews needs at least eight entries.
            val startTimes = dp(1)
            val endTimes = dp(2)

            // Every separator is reset first, so borders widened for another day on a recycled row
            // return to 1dp before today's are widened.
            holder.slotViews.forEach {
                val params = it.layoutParams
                params.width = startTimes.toInt()
                it.layoutParams = params
                it.background = ColorDrawable(holder.itemView.context.getColor(R.color.secondary_brand_400))
            }
            todayBorders.forEach {
                val params = it.layoutParams
                params.width = endTimes.toInt()
                it.layoutParams = params
                it.background =  ColorDrawable(holder.itemView.context.getColor(R.color.secondary_brand_500))
            }
        }
    }
}
