/*
 * Handles a tap on a month cell in the date grid. Taps on disabled cells or on cells no longer
 * bound to a position are ignored. The tapped month is read from the adapter's list, and the
 * adapter's shared isSelecting flag and selected period are updated so that taps alternate between
 * opening and closing a range. The whole list is then redrawn.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date

import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.statistics.StatisticPeriod
import java.time.ZonedDateTime

internal class MonthSelectionAction(
    private val holder: MonthViewHolder,
    private val adapter: SelectDateListAdapter
) : () -> Unit {
    override fun invoke() {
        if (!holder.binding.titleText.isEnabled) return
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val time = adapter.currentList[holder.bindingAdapterPosition] as ZonedDateTime
        // A first tap starts a range; a second tap on a month not before the start closes it
        val newPeriod = if (adapter.isSelecting) {
            // A tap before the current start restarts the range at the tapped month and leaves
            // isSelecting true; for example, with a start of May, tapping March gives a one-month
            // March period.
            if (adapter.selectedPeriod.startDate > time) {
                StatisticPeriod(time)
            } else {
                adapter.isSelecting = false
                val startDate = adapter.selectedPeriod.startDate
                StatisticPeriod(startDate, time)
            }
        } else {
            adapter.isSelecting = true
            StatisticPeriod(time)
        }
        adapter.setSelectedPeriod(newPeriod)
        // A full refresh is used because a change of range can restyle any cell, not just the
        // tapped one.
        adapter.notifyDataSetChanged()
    }
}
