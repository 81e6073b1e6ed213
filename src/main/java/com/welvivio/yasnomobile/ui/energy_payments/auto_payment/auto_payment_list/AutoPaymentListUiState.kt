/*
 * Describes the auto payment list screen as idle, loading or loaded.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsItem
import java.io.Serializable

sealed class AutoPaymentListUiState : Serializable {

    /**
     * totalCount and isHasClients default to 0 and false, so only items must be given.
     */
    data class LoadedData(
        val totalCount: Int = 0,
        val items: List<AutoPaymentsItem>,
        val isHasClients: Boolean = false

    ) : AutoPaymentListUiState()

    object Loading : AutoPaymentListUiState()

    object Idle : AutoPaymentListUiState()
}
