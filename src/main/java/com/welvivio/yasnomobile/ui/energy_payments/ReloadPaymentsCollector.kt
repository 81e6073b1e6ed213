/*
 * Handles each reloaded invoice list by rebuilding its rows. It writes the new rows and invoices
 * into a copy of the saved loaded state, then emits ReloadedPaymentsData with the same data.
 */
package com.welvivio.yasnomobile.ui.energy_payments

import com.welvivio.domain.models.payments.ExtendedEnergyPaymentInvoice
import kotlinx.coroutines.flow.FlowCollector

class ReloadPaymentsCollector(
  private val viewModel: EnergyPaymentsViewModel,
) : FlowCollector<List<ExtendedEnergyPaymentInvoice>> {

  override suspend fun emit(value: List<ExtendedEnergyPaymentInvoice>) {
    val energyPaymentsViewItems = buildItems(value)

    // When no loaded data exists yet, the copy call gives null and null is saved.
    viewModel.savedStateHandle["SAVED_STATE_CUSTOMER_DATA"] = viewModel.loadedPaymentsData?.copy(
        paymentsViewItems = energyPaymentsViewItems, paymentInvoices = value
    )
    viewModel.emitState(
        EnergyPaymentsUiState.ReloadedPaymentsData(
            energyPaymentsViewItems, value
        )
    )
  }

}
