package com.welvivio.yasnomobile.ui.energy_payments

import com.welvivio.domain.models.payments.ExtendedEnergyPaymentInvoice
import com.welvivio.domain.models.payments.Invoice
import kotlinx.coroutines.flow.FlowCollector

class SelectedInvoiceFilterCollector(
  private val viewModel: EnergyPaymentsViewModel,
) : FlowCollector<List<ExtendedEnergyPaymentInvoice>> {

  /**
   * With "extra_selected_invoice_id" set, only accounts holding that invoice are kept, each
   * trimmed to that one payment. Without it, everything passes through.
   */
  override suspend fun emit(value: List<ExtendedEnergyPaymentInvoice>) {
    val savedStateHandle = viewModel.savedStateHandle

    val filterInvoiceId = savedStateHandle.get<Int>("extra_selected_invoice_id")
    val filteredList = value.filter { extendedInvoice ->
      filterInvoiceId?.let { invoiceId ->
        extendedInvoice.payments.any { paymentInvoice ->
          paymentInvoice.invoiceId == invoiceId
        }
      } ?: true

    }

    val invoices = filteredList.map { invoice ->
      if (filterInvoiceId != null) {
        val filterPayments =
          invoice.payments.filter { paymentInvoice -> paymentInvoice.invoiceId == filterInvoiceId }
        invoice.copy(payments = filterPayments)
      } else invoice
    }

    val energyPaymentsViewItems = buildItems(invoices)
    val paymentEntryPoint = savedStateHandle.get<String>("extra_payment_entry") ?: "-"
    // The state starts with an empty selection, and the entry point is "-" when none was passed.
    // The filtered invoices are stored as the invoices. The state is written to saved state and not
    // emitted here.
    val loadedPaymentsData = EnergyPaymentsUiState.LoadedPaymentsData(
        LinkedHashSet<Invoice>(), paymentEntryPoint, energyPaymentsViewItems, invoices, true
    )
    savedStateHandle["SAVED_STATE_CUSTOMER_DATA"] = loadedPaymentsData
  }

}
