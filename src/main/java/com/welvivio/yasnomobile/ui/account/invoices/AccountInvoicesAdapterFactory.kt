package com.welvivio.yasnomobile.ui.account.invoices

import com.welvivio.domain.models.energy_personal_account.AccountInvoice

private typealias InvoicesListAdapter = AccountInvoicesAdapter

/**
 * The invoices list adapter by the names its screen passes: the next page from an offset, a row
 * click and a row's menu click.
 */
fun AccountInvoicesAdapter(
    onLoadMore: (Int) -> Unit,
    onClickInvoice: (AccountInvoice) -> Unit,
    onClickMenuInvoice: (AccountInvoice) -> Unit,
): AccountInvoicesAdapter = InvoicesListAdapter(onLoadMore, onClickInvoice, onClickMenuInvoice)
