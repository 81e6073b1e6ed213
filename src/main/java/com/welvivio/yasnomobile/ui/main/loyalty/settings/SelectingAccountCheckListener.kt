package com.welvivio.yasnomobile.ui.main.loyalty.settings

class SelectingAccountCheckListener(
    private val adapter: LoyaltyAccountsAdapter,
    private val holder: LoyaltyAccountsAdapter.SelectingAccountVH
) : (Boolean) -> Unit {
    /**
     * isChecked is not forwarded, so accountListener gets the account data on every toggle.
     */
    override fun invoke(isChecked: Boolean) {
        adapter.accountListener(
            (adapter.getItem(holder.bindingAdapterPosition) as LoyaltyAccountsAdapter.LoyaltyAccountsViewItem
                    as LoyaltyAccountsAdapter.LoyaltyAccountsViewItem.SelectingAccountViewItem).data)
    }
}
