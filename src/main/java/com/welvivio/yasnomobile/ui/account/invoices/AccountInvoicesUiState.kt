/*
 * Defines the invoice list screen states: Idle; Loading, whose loadMore flag defaults to false;
 * and LoadedData, which carries the selection type and the invoices. All of them are Serializable.
 */
package com.welvivio.yasnomobile.ui.account.invoices

import com.welvivio.domain.models.energy_personal_account.AccountInvoice
import com.welvivio.domain.use_case.AccountInvoiceSelectionType
import java.io.Serializable

sealed class AccountInvoicesUiState : Serializable {
    object Idle : AccountInvoicesUiState()
    data class Loading(val loadMore: Boolean = false) : AccountInvoicesUiState()
    data class LoadedData(
        val selectionType: AccountInvoiceSelectionType,
        val items: List<AccountInvoice>,
    ) : AccountInvoicesUiState()
}
