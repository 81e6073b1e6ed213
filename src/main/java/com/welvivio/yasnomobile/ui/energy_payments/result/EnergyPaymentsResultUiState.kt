/*
 * Serializable states for the energy payment result screen. LoadedData carries the payment status,
 * invoices, expansion flag, receipt link, promotion and auto-payment status.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result

import com.welvivio.domain.models.payments.EnergyPaymentResultInvoice
import com.welvivio.domain.models.payments.EnergyPaymentResultStatus
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentStatus
import com.welvivio.domain.use_case.configurations.VisaPromotion

import java.io.Serializable

sealed class EnergyPaymentsResultUiState : Serializable {

    object Loading : EnergyPaymentsResultUiState()

    object Idle : EnergyPaymentsResultUiState()

    /**
     * Only promotion has no default, so every LoadedData must name one. Status starts Unknown,
     * invoices empty, the list collapsed and the auto-payment status null.
     */
    data class LoadedData(
        val status: EnergyPaymentResultStatus = EnergyPaymentResultStatus.Unknown,
        val invoices: List<EnergyPaymentResultInvoice> = emptyList(),
        val isInvoicesListExpanded: Boolean = false,
        val receiptUrl: String = "",
        val promotion: VisaPromotion,
        val autoPaymentStatus: AutoPaymentStatus? = null
    ) : EnergyPaymentsResultUiState()
}
