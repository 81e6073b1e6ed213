/*
 * Serializable states of the payment history screen: idle, loading (with a flag for loading more),
 * or loaded with account options, a selected index and history items.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history

import com.welvivio.domain.models.contract.SelectableItem
import com.welvivio.domain.models.payments.PaymentHistoryItem

import java.io.Serializable

sealed class PaymentsHistoryUiState : Serializable {
    data object Idle : PaymentsHistoryUiState()
    data class Loading(val loadMore: Boolean = false) : PaymentsHistoryUiState()
    data class LoadedData(
        val accountSelectOptions: List<SelectableItem> = listOf(),
        val accountSelectIndex: Int = 0,
        val items: List<PaymentHistoryItem> = listOf(),
        val isFilterEnabled: Boolean
    ) : PaymentsHistoryUiState() {
        /**
         * Needs the filter on and more than two options, so three options give true and two give
         * false.
         */
        val allowSelection get() = accountSelectOptions.size > 2 && isFilterEnabled
        /**
         * Gives null instead of throwing when the index is outside the list, for example index 0
         * on an empty list.
         */
        val selectedOption get() = accountSelectOptions.getOrNull(accountSelectIndex)
    }
}
