/*
 * Turns a click on an address row into the adapter's item callback with that row's
 * ShutdownAddress.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.shutdown.ShutdownAddress

internal class AddressItemClick(
    private val adapter: ShutdownAddressAdapter,
    private val holder: AddressViewHolder
) : () -> Unit {
    override fun invoke() {
        // The click is dropped when the holder is detached or awaiting an adapter update and so
        // has no position.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val item = adapter.getItem(holder.bindingAdapterPosition)
        adapter.onItemClick(item as ShutdownAddress)
    }
}
