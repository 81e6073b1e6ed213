package com.welvivio.yasnomobile.ui.energy_payments.result

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.payments.EnergyPaymentResultInvoice
import com.welvivio.domain.models.payments.EnergyPaymentResultStatus

// What the result screen shows for a state: the success views for a successful payment, the
// failure buttons otherwise, and the auto-payment offer after paying a consumer invoice while no
// auto-payment exists yet. States other than LoadedData show none of them.

val EnergyPaymentsResultUiState.successGroupVisible: Boolean
    get() = this is EnergyPaymentsResultUiState.LoadedData && status == EnergyPaymentResultStatus.Success

val EnergyPaymentsResultUiState.failureGroupVisible: Boolean
    get() = this is EnergyPaymentsResultUiState.LoadedData && status != EnergyPaymentResultStatus.Success

val EnergyPaymentsResultUiState.autoPayResultGroupVisible: Boolean
    get() = this is EnergyPaymentsResultUiState.LoadedData &&
        invoices.any { it.customerType == CustomerType.Consumer } &&
        autoPaymentStatus?.hasAutoPayments == false

val EnergyPaymentsResultUiState.invoices: List<EnergyPaymentResultInvoice>
    get() = (this as? EnergyPaymentsResultUiState.LoadedData)?.invoices ?: emptyList()

/** The expand arrow of the paid invoices: shows or hides the list. */
fun EnergyPaymentsResultViewModel.onExpandInvoicesClick() = toggleSuccessCardExpanded()
