/*
 * Turns a tap on a schedule cell into a call on the adapter that owns it. The column is the
 * holder's bindingAdapterPosition read at tap time and the row is fixed at construction, so the
 * cell is adapter.table[row][column]; kind decides which holder and adapter types the casts
 * expect, and a mismatch throws ClassCastException.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.domain.models.shutdown.TableSlotState
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewSlotsViewHolder
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.HourScheduleAdapter

internal class ShutdownSlotClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: RecyclerView.Adapter<*>,
    private val row: Int,
    // 0 for the weekly table adapter, anything else for the hourly schedule adapter
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                holder as ShutdownScheduleSlotsViewHolder
                adapter as ShutdownScheduleAdapter
                val column = holder.bindingAdapterPosition
                val slot = adapter.table[row][column]
                // Only a TableSlotState.Full cell can be unwrapped here and any other state
                // throws, while the hourly path below passes the raw slot along.
                adapter.onSlotClicked(view, (slot as TableSlotState.Full).value)
            }

            else -> {
                holder as ShutdownScheduleNewSlotsViewHolder
                adapter as HourScheduleAdapter
                val column = holder.bindingAdapterPosition
                val slot = adapter.table[row][column]
                adapter.slotListener(view, slot, adapter.showPlannedTomorrow)
            }
        }
    }
}
