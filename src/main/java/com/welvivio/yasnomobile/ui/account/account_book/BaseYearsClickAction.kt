/*
 * Handles a tap on a year row: it ignores holders that have no adapter position, redraws the
 * previously active row, makes this row active, passes its index and shown year text to the
 * adapter callback, then redraws it.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import androidx.recyclerview.widget.RecyclerView

internal class BaseYearsClickAction : () -> Unit {

    private val adapter: BookYearAdapter
    private val holder: BaseYearsViewHolder

    constructor(adapter: BookYearAdapter, holder: BaseYearsViewHolder) {
        this.adapter = adapter
        this.holder = holder
    }

    override fun invoke() {
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
        adapter.notifyItemRangeChanged(adapter.activeIndex, 1)
        adapter.activeIndex = holder.adapterPosition
        adapter.callback.invoke(adapter.activeIndex, holder.dateView.text.toString())
        adapter.notifyItemRangeChanged(adapter.activeIndex, 1)
    }
}
