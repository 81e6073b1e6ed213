/*
 * Click handler for an invoice row: it ignores the click when the holder has no bound adapter
 * position (-1); otherwise it passes that row's AccountInvoice to adapter.onItemClick.
 */
package com.welvivio.yasnomobile.ui.account.invoices

import com.welvivio.domain.models.energy_personal_account.AccountInvoice

internal class AccountInvoicesItemClickLambda(
    private val holder: AccountInvoicesItemViewHolder,
    private val adapter: AccountInvoicesAdapter,
) : Function0<Unit> {
    override fun invoke() {
        if (holder.bindingAdapterPosition == -1) return
        val item = adapter.getItem(holder.bindingAdapterPosition) as AccountInvoice
        adapter.onItemClick(item)
    }

}
