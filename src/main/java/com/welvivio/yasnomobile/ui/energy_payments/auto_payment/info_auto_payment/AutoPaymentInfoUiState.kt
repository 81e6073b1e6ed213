/*
 * Serializable states of the auto-payment info screen: idle, loading, or loaded with the full
 * auto-payment info and a flag for showing a toast.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentFullInfo

import java.io.Serializable

sealed class AutoPaymentInfoUiState : Serializable {
    object Idle : AutoPaymentInfoUiState()
    object Loading : AutoPaymentInfoUiState()
    data class LoadedData(
        val item: AutoPaymentFullInfo,
        val isShowToast: Boolean = false
    ): AutoPaymentInfoUiState()
}
