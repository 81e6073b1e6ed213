package com.welvivio.yasnomobile.ui.account.management

import androidx.recyclerview.widget.RecyclerView

internal class OnEditClickAction(
    private val holder: ContractsManagementAdapter.ItemViewHolder,
    private val adapter: ContractsManagementAdapter
) : () -> Unit {
    override fun invoke() {
        // Clicks that arrive while the holder is unbound or its item was just removed are ignored.
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
        val item = adapter.getItem(holder.adapterPosition)
        adapter.onEditClick(item!!)
    }
}
