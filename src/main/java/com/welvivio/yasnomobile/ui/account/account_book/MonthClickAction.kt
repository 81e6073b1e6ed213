/*
 * Passes the clicked row's month to the adapter's onItemClick callback.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import androidx.recyclerview.widget.RecyclerView

internal class MonthClickAction(
    private val viewHolder: MonthHistoryViewHolder,
    private val adapter: AccountBookHistoryAdapter,
) : Function0<Unit> {
    override fun invoke() {
        val clickedPos = viewHolder.adapterPosition
        // The position is read at click time so it follows list changes, and NO_POSITION means the
        // row has no item.
        if (clickedPos == RecyclerView.NO_POSITION) return
        val month = (adapter.currentList[clickedPos] as HistoryItem.MonthHistoryItem).month
        adapter.onItemClick.invoke(month)
    }
}
