/*
 * Loads one page of an account's invoices, filtered by selection type.
 */
package com.welvivio.domain.use_case

import kotlinx.coroutines.flow.first
import repositories.AccountRepository
import com.welvivio.domain.models.energy_personal_account.AccountInvoice

class LoadAccountInvoices(
    val accountRepository: AccountRepository
) {
    /**
     * Returns the first part of the pair in the flow's first emission.
     */
    suspend operator fun invoke(type: AccountInvoiceSelectionType, accountId: AccId, page: Int): List<AccountInvoice> =
        accountRepository.loadAccountInvoices(accountId, when(type) {
            // The selection becomes a nullable flag: NotPaid false, Paid true, All null.
            AccountInvoiceSelectionType.NotPaid -> false
            AccountInvoiceSelectionType.Paid -> true
            AccountInvoiceSelectionType.All -> null
        }, page).first().first
}
