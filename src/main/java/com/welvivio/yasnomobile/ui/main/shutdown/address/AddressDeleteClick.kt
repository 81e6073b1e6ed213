/*
 * Turns a click on a row's delete control into the adapter's delete callback with that row's
 * address id.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.shutdown.ShutdownAddress

internal class AddressDeleteClick(
    private val adapter: ShutdownAddressAdapter,
    private val holder: AddressViewHolder
) : () -> Unit {
    override fun invoke() {
        // The holder has no position while detached or awaiting an adapter update, so the click is
        // dropped.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val item = adapter.getItem(holder.bindingAdapterPosition)
        adapter.onDeleteClick((item as ShutdownAddress).id)
    }
}
