/*
 * Models the create auto payment screen as idle, loading or loaded;
 * AutoPaymentCreateResultListener replaces a loaded state's cards through copy and
 * updateLoadedData.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment

import com.welvivio.domain.models.payments.PaymentCardsData
import com.welvivio.domain.models.payments.auto_payments.AccountAutoPaymentItem
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentParams
import java.io.Serializable

sealed class AutoPaymentCreateUiState : Serializable {

    /**
     * payeeId is optional and null by default; accounts, cards and params must be given.
     */
    data class LoadedData(
        val accounts: List<AccountAutoPaymentItem>,

        val cards: PaymentCardsData,

        val params: AutoPaymentParams,

        val payeeId: String? = null

    ) : AutoPaymentCreateUiState()

    object Loading : AutoPaymentCreateUiState()

    object Idle : AutoPaymentCreateUiState()
}
