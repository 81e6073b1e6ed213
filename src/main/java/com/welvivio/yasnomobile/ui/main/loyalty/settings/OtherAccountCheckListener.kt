/*
 * A checkbox callback that passes the data of the other-account item at the holder's position to
 * the adapter's otherAccountListener, not the checked value.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings

import androidx.recyclerview.widget.RecyclerView

class OtherAccountCheckListener(
    private val adapter: LoyaltySettingsAdapter,
    private val holder: OtherAccountViewHolder
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Ignores toggles while the holder has no adapter position.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        // The cast throws if the item at this position is not an OtherAccountViewItem.
        adapter.otherAccountListener(
            (adapter.getItem(holder.bindingAdapterPosition) as LoyaltySettingsViewItem
                    as OtherAccountViewItem).data
        )
    }
}
