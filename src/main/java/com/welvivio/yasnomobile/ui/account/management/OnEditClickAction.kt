/*
 * Edit-click handler that looks up the holder's current contract in the adapter's list and passes
 * it to onEditClick.
 */
package com.welvivio.yasnomobile.ui.account.management

import androidx.recyclerview.widget.RecyclerView

internal class OnEditClickAction(
    private val holder: ContractItemViewHolder,
    private val adapter: ContractsManagementAdapter
) : () -> Unit {
    override fun invoke() {
        // NO_POSITION means the holder is unbound or pending removal; indexing with it would
        // throw.
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
        val item = adapter.currentList[holder.adapterPosition]
        adapter.onEditClick(item!!)
    }
}
