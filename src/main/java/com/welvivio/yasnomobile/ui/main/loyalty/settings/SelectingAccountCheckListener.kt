/*
 * A checkbox callback that passes the data of the selectable account item at the holder's position
 * to the adapter's accountListener, not the checked value.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings

import androidx.recyclerview.widget.RecyclerView

class SelectingAccountCheckListener(
    private val adapter: LoyaltySettingsAdapter,
    private val holder: SelectingAccountViewHolder
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Ignores toggles while the holder has no adapter position.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        // The cast throws if the item at this position is not a SelectingAccountViewItem.
        adapter.accountListener(
            (adapter.getItem(holder.bindingAdapterPosition) as LoyaltySettingsViewItem
                    as SelectingAccountViewItem).data)
    }
}
