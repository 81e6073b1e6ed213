/*
 * Collects auto-payment statuses into the result view model's saved state under "loadedData". The
 * first status builds a new LoadedData, and each later status updates it.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentStatus
import com.welvivio.domain.use_case.configurations.VisaPromotion

import kotlinx.coroutines.flow.FlowCollector

class EnergyPaymentStatusCollector(
    private val viewModel: EnergyPaymentsResultViewModel,
) : FlowCollector<AutoPaymentStatus> {

    override suspend fun emit(value: AutoPaymentStatus) {
        // On the first value it takes the promotion saved under "visaPromotion", or None if
        // absent, and emits no state.
        if (viewModel.loadedData == null) {
            viewModel.savedStateHandle["loadedData"] = EnergyPaymentsResultUiState.LoadedData(
                promotion = viewModel.savedStateHandle.get<VisaPromotion>("visaPromotion") ?: VisaPromotion.None,
                autoPaymentStatus = value
            )
        } else {
            // Later values replace only autoPaymentStatus, then pass the view model's loadedData
            // to emitState.
            viewModel.savedStateHandle["loadedData"] =
                viewModel.loadedData?.copy(autoPaymentStatus = value)
            viewModel.loadedData?.let {
                viewModel.emitState(it)
            }
        }
    }
}
