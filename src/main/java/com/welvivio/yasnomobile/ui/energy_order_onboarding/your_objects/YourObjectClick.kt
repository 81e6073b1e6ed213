/*
 * Click handler for a list row that passes the row's item to the adapter, along with whether the
 * list holds more than one item.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import androidx.recyclerview.widget.RecyclerView

class YourObjectClick(private val holder: YourObjectsViewHolder,
                      private val adapter: YourObjectsAdapter)
    : () -> Unit {
    override fun invoke() {
        // Ignores clicks on a row that is no longer bound, such as during removal.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val meteringPoint = adapter.getItem(holder.bindingAdapterPosition)
        adapter.onObjectClick(meteringPoint, adapter.currentList.size > 1)
    }
}
