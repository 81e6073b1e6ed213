package com.welvivio.yasnomobile.ui.energy_payments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.payments.Invoice
import com.welvivio.domain.use_case.energy_contracts.DispatchingFlow
import com.welvivio.domain.use_case.payments.extended_energy_payments.ExtendedEnergyPaymentsHolder
import com.welvivio.domain.use_case.payments.extended_energy_payments.LimitExceeded
import com.welvivio.domain.use_case.payments.extended_energy_payments.NewEnergyPaymentWithError
import com.welvivio.domain.use_case.payments.extended_energy_payments.WithinLimit
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.math.abs
import providers.AccountBookRepositoryProvider
import retrofit2.a_2

class EnergyPaymentsViewModel(
    private val paymentsRepositoryHolder: AccountBookRepositoryProvider,
    private val invoiceValidator: a_2,
    private val paymentsMapper: a_2,
    private val paymentsUseCase: ExtendedEnergyPaymentsHolder,
    private val invoiceCollectionChecker: a_2,
    private val invoiceSelectionChecker: a_2,
    private val invoiceCountChecker: a_2,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<EnergyPaymentsUiState, Any>(EnergyPaymentsUiState.Idle) {

    init {
        // Saved data is reused when present, so a recreated screen shows it again without
        // reloading invoices.
        viewModelScope.launch(kotlinx.coroutines.k0_2.b) {
            if (getLoadedPaymentsData() != null) {
                getLoadedPaymentsData()?.let { emitState(it) }
            } else {
                DispatchingFlow(paymentsRepositoryHolder.accountRepository.loadPaymentInvoices(getSelectedAccountIds()))
                    .onStart { emitState(EnergyPaymentsUiState.Loading) }
                    .catch {
                        // Leave the loading state before reporting the failure, so the screen is
                        // not left on a spinner.
                        emitState(EnergyPaymentsUiState.Idle)
                        sendSingleEvent(EnergyPaymentsUiSingleEvent.ShowError(it))
                    }
                    .collect { paymentInvoices: List<PaymentInvoiceItem> ->
                        val paymentsItems = paymentsMapper(paymentInvoices)
                        val selectedInvoices = paymentsItems.filterIsInstance<BaseEnergyPaymentInvoiceItem.InvoiceItem>().filter { invoice -> invoice.isSelected }
                        saveLoadedPaymentsData(
                            EnergyPaymentsUiState.LoadedPaymentsData(
                                paymentsViewItems = paymentsItems,
                                selectInvoices = selectedInvoices.toInvoices()
                            )
                        )
                    }
            }
            // Runs after both branches. When "extra_selected_energy_account_id" is set, only
            // invoices of that account stay selected. Otherwise every mapped item is turned into a
            // selected invoice, replacing the isSelected filter above.
            getLoadedPaymentsData()?.paymentsViewItems?.let { paymentsItems ->
                val selectedInvoiceId = savedStateHandle.get<Int>("extra_selected_energy_account_id")
                val selectedInvoices = selectedInvoiceId?.let {
                    paymentsItems.filterIsInstance<BaseEnergyPaymentInvoiceItem.InvoiceItem>()
                        .filter { invoice -> invoice.accountId == selectedInvoiceId }.toInvoices()
                } ?: paymentsItems.toInvoices()
                getLoadedPaymentsData()?.let {
                    saveLoadedPaymentsData(it.copy(selectInvoices = selectedInvoices))
                }
            }
        }
    }

    /**
     * Returns true only when data is saved, no selected invoice has errors, the selection is
     * non-empty and it holds at most 10 invoices.
     */
    suspend fun areInvoicesValidOrShowError(): Boolean {
        val selectInvoices = getLoadedPaymentsData()?.selectInvoices ?: run {
            sendSingleEvent(BaseUiSingleEvent.Dismissed)
            return false
        }

        // Only the first invoice with errors is reported; others wait for the next call.
        val invoiceError = selectInvoices.firstOrNull { invoice ->
            invoice.errors.isNotEmpty()
        }?.let { invoice ->
            NewEnergyPaymentWithError(
                accountId = invoice.accountId,
                invoiceId = invoice.invoiceId,
                errors = invoice.errors
            )
        }

        when {
            // Errors are checked before emptiness, so an invalid invoice is reported even though
            // the empty case would also fail.
            invoiceError != null ->{
                sendSingleEvent(EnergyPaymentsUiSingleEvent.ShowEnergyPaymentErrors(errors = invoiceError.errors))
                val firstInvalidIndex = invoiceError.errors.firstOrNull()?.index ?: -1
                sendSingleEvent(EnergyPaymentsUiSingleEvent.ScrollToPayment(index = firstInvalidIndex))
                return false
            }
            selectInvoices.isEmpty() -> {
                sendSingleEvent(BaseUiSingleEvent.Dismissed)
                return false
            }
        }

        // At most 10 invoices may be paid at once
        val remainingInvoices = 10 - selectInvoices.size
        // With 12 selected, remainingInvoices is -2 and the policy is LimitExceeded(2); with
        // exactly 10 it is 0 and WithinLimit.
        return when(val invoiceCountPolicy = if (remainingInvoices < 0) LimitExceeded(abs(remainingInvoices)) else WithinLimit) {
            is LimitExceeded -> {
                sendSingleEvent(EnergyPaymentsUiSingleEvent.BillsToPayLimitExceededError(invoiceCountPolicy.exceededBy))
                false
            }
            else -> true
        }
    }

    private fun getLoadedPaymentsData(): EnergyPaymentsUiState.LoadedPaymentsData? {
        return savedStateHandle.get<EnergyPaymentsUiState.LoadedPaymentsData>(SAVED_STATE_CUSTOMER_DATA)
    }

    /**
     * The account id is used only when an invoice id was also passed; otherwise the list is empty.
     */
    private fun getSelectedAccountIds(): List<Int> {
        val selectedInvoiceId = savedStateHandle.get<Int>("extra_selected_invoice_id")
        return if(selectedInvoiceId != null) {
            savedStateHandle.get<Int?>("extra_selected_energy_account_id")?.let { listOf(it) } ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * Emits whatever the handle returns after the write, not the argument itself.
     */
    private fun saveLoadedPaymentsData(data: EnergyPaymentsUiState.LoadedPaymentsData) {
        savedStateHandle[SAVED_STATE_CUSTOMER_DATA] = data
        viewModelScope.launch {
            getLoadedPaymentsData()?.let { emitState(it) }
        }
    }

    fun selectPayment() {
        viewModelScope.launch {
            emitState(EnergyPaymentsUiState.Loading)
        }
    }

    fun updatePayingAmount(invoice: Invoice) {
        viewModelScope.launch {
            emitState(EnergyPaymentsUiState.Loading)
        }

        // Re-emits the stored data after Loading, then shows this invoice's errors.
        viewModelScope.launch {
            getLoadedPaymentsData()?.let { emitState(it) }

            sendSingleEvent(EnergyPaymentsUiSingleEvent.ShowEnergyPaymentErrors(errors = invoice.errors))
        }
    }

    /**
     * Load failures are dropped silently. Only the first selected invoice is updated, and nothing
     * is updated when none is selected.
     */
    fun reloadPaymentsData() {
        viewModelScope.launch {
            DispatchingFlow(paymentsRepositoryHolder.accountRepository.loadPaymentInvoices(getSelectedAccountIds()))
                .onStart {}
                .catch {}
                .collect { paymentInvoices: List<PaymentInvoiceItem> ->
                    val paymentsItems = paymentsMapper(paymentInvoices)
                    val selectedInvoices = paymentsItems
                        .filterIsInstance<BaseEnergyPaymentInvoiceItem.InvoiceItem>()
                        .firstOrNull { invoice -> invoice.isSelected }
                        ?.toInvoice()
                        ?: return@collect
                    paymentsUseCase.updatePayment(selectedInvoices)
                }
        }
    }

    companion object{
        /**
         * Key in SavedStateHandle holding the LoadedPaymentsData.
         */
        private const val SAVED_STATE_CUSTOMER_DATA = "SAVED_STATE_CUSTOMER_DATA"
    }
}
