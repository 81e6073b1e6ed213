/*
 * Toggles the expanded flag of the FAQ row a view holder shows, redraws that row and passes the
 * new flag to onItemExpandClick.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new

import androidx.recyclerview.widget.RecyclerView

internal class FaqExpandAction(
    private val holder: FaqViewHolder,
    private val adapter: ShutdownScheduleFAQAdapter
) : () -> Unit {
    override fun invoke() {
        val position = holder.position
        // An unbound holder, or a position past the list, ends the call without any change.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.items.getOrNull(position) ?: return
        val updatedItem = item.copy(isExpanded = !item.isExpanded)

        adapter.items = adapter.items.toMutableList().apply { this[position] = updatedItem }
        adapter.notifyItemRangeChanged(position, 1)

        adapter.onItemExpandClick(updatedItem.isExpanded)
    }
}
