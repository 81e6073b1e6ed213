/*
 * Click handler for a row's menu that resolves the row's current item and passes it to the
 * adapter's onMenuClick.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import androidx.recyclerview.widget.RecyclerView

class YourObjectMenuClick(private val holder: YourObjectsViewHolder,
                          private val adapter: YourObjectsAdapter)
    : () -> Unit {
    override fun invoke() {
        // A row without a binding position, such as one being removed, is ignored.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val meteringPoint = adapter.getItem(holder.bindingAdapterPosition)
        adapter.onMenuClick(meteringPoint)
    }
}
