/*
 * Backs the energy payments screen by loading invoices to pay and keeping the loaded screen data
 * in the SavedStateHandle under one key. Each write goes through saveLoadedPaymentsData, which
 * stores the copy and then emits it as UI state, so the saved handle is the source the screen is
 * drawn from. The public selection and amount methods copy the saved data with a changed selection
 * and save it back. Before paying, areInvoicesValidOrShowError checks that selection and reports
 * problems as single events.
 */
package com.welvivio.yasnomobile.ui.energy_payments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.domain.models.payments.ExtendedEnergyPaymentError
import com.welvivio.domain.models.payments.ExtendedEnergyPaymentInvoice
import com.welvivio.domain.models.payments.Invoice
import com.welvivio.domain.use_case.energy_contracts.DispatchingFlow
import com.welvivio.domain.use_case.payments.extended_energy_payments.ExtendedEnergyPaymentsHolder
import com.welvivio.domain.use_case.payments.extended_energy_payments.LimitExceeded
import com.welvivio.domain.use_case.payments.extended_energy_payments.NewEnergyPaymentWithError
import com.welvivio.domain.use_case.payments.extended_energy_payments.WithinLimit
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.math.abs
import providers.AccountBookRepositoryProvider
import com.welvivio.domain.use_case.MapToStateUseCase

/**
 * The state starts as Idle and moves to Loading or the saved LoadedPaymentsData as data arrives.
 */
class EnergyPaymentsViewModel(
    private val paymentsRepositoryHolder: AccountBookRepositoryProvider,
    private val invoiceValidator: MapToStateUseCase,
    private val paymentsMapper: MapToStateUseCase,
    private val paymentsUseCase: ExtendedEnergyPaymentsHolder,
    private val invoiceCollectionChecker: MapToStateUseCase,
    private val invoiceSelectionChecker: MapToStateUseCase,
    private val invoiceCountChecker: MapToStateUseCase,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<EnergyPaymentsUiState, Any>(EnergyPaymentsUiState.Idle) {

    init {
        // Runs on the IO dispatcher. Saved data means the state was restored, so it is shown as is
        // and no load is started.
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val restored = getLoadedPaymentsData() != null
            if (restored) {
                getLoadedPaymentsData()?.let { emitState(it) }
            } else {
                // On a fresh load, Loading is emitted first. A failure puts the state back to Idle
                // and sends the throwable as a ShowError event. The lists go to
                // SelectedInvoiceFilterCollector.
                loadPaymentInvoices()
                    .onStart { emitState(EnergyPaymentsUiState.Loading) }
                    .catch {
                        emitState(EnergyPaymentsUiState.Idle)
                        sendSingleEvent(ShowError(it))
                    }
                    .collect(SelectedInvoiceFilterCollector(this@EnergyPaymentsViewModel))
            }
            // Runs only after a fresh load; restored data keeps its saved selection. When
            // "extra_selected_energy_account_id" is set, only
            // invoices of that account stay selected. Otherwise every mapped item is turned into a
            // selected invoice.
            if (!restored) getLoadedPaymentsData()?.paymentsViewItems?.let { paymentsItems ->
                val selectedInvoiceId = savedStateHandle.get<Int>("extra_selected_energy_account_id")
                // With the extra set to 7, only InvoiceItem rows whose accountId is 7 are turned
                // into invoices. Without it, all rows are passed to toInvoices.
                val selectedInvoices = selectedInvoiceId?.let {
                    paymentsItems.filterIsInstance<BaseEnergyPaymentInvoiceItem.InvoiceItem>()
                        .filter { invoice -> invoice.accountId == selectedInvoiceId }.toInvoices()
                } ?: paymentsItems.toInvoices()
                // Read again so the copy carries the rows already saved, with only the selection
                // replaced.
                getLoadedPaymentsData()?.let {
                    saveLoadedPaymentsData(it.copy(selectInvoices = selectedInvoices))
                }
            }
        }
    }

    /**
     * Returns true only when data is saved, the selection is non-empty, no selected invoice has
     * errors, and at most 10 are selected. In each false case it sends the event that explains
     * why.
     */
    suspend fun areInvoicesValidOrShowError(): Boolean {
        val selectInvoices = getLoadedPaymentsData()?.selectInvoices ?: run {
            sendSingleEvent(Dismissed.INSTANCE)
            return false
        }

        // Only the first invoice with errors is reported, even when several have errors.
        val invoiceError = selectInvoices.firstOrNull { invoice ->
            invoice.errors.isNotEmpty()
        }?.let { invoice ->
            NewEnergyPaymentWithError(
                invoice.accountId,
                invoice.invoiceId,
                invoice.errors
            )
        }

        when {
            invoiceError != null ->{
                sendSingleEvent(ShowEnergyPaymentErrors(invoiceError.errors))
                // Falls back to -1 when the error list is empty or the first error's index is
                // null.
                val firstInvalidIndex = (invoiceError.errors.firstOrNull() as ExtendedEnergyPaymentError?)?.index ?: -1
                sendSingleEvent(ScrollToPayment(firstInvalidIndex))
                return false
            }
            selectInvoices.isEmpty() -> {
                sendSingleEvent(Dismissed.INSTANCE)
                return false
            }
        }

        // At most 10 invoices may be paid at once
        val remainingInvoices = 10 - selectInvoices.size
        // For example, 12 selected invoices give -2, so the limit is exceeded by 2. Exactly 10
        // gives 0, which is within the limit.
        return when(val invoiceCountPolicy = if (remainingInvoices < 0) LimitExceeded(abs(remainingInvoices)) else WithinLimit.instance) {
            is LimitExceeded -> {
                sendSingleEvent(BillsToPayLimitExceededError(invoiceCountPolicy.exceededBy))
                false
            }
            else -> true
        }
    }

    private fun getLoadedPaymentsData(): EnergyPaymentsUiState.LoadedPaymentsData? {
        return savedStateHandle.get<EnergyPaymentsUiState.LoadedPaymentsData>(SAVED_STATE_CUSTOMER_DATA)
    }

    /**
     * Returns an account id only when both the invoice id and the account id extras are set.
     * Otherwise the list is empty, which the loader treats as all accounts.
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
     * Written before the launch, so the emitted state is the value just saved.
     */
    private fun saveLoadedPaymentsData(data: EnergyPaymentsUiState.LoadedPaymentsData) {
        savedStateHandle[SAVED_STATE_CUSTOMER_DATA] = data
        viewModelScope.launch {
            getLoadedPaymentsData()?.let { emitState(it) }
        }
    }

    /**
     * Only switches the state to Loading.
     */
    fun selectPayment() {
        viewModelScope.launch {
            emitState(EnergyPaymentsUiState.Loading)
        }
    }

    /**
     * Two separate coroutines: Loading is launched first, then the saved data is re-emitted along
     * with this invoice's errors.
     */
    fun updatePayingAmount(invoice: Invoice) {
        viewModelScope.launch {
            emitState(EnergyPaymentsUiState.Loading)
        }

        viewModelScope.launch {
            getLoadedPaymentsData()?.let { emitState(it) }

            sendSingleEvent(ShowEnergyPaymentErrors(invoice.errors))
        }
    }

    /** Selects every invoice of the list when checked, none otherwise. */
    fun selectAllPayments(invoices: Set<Invoice>, checked: Boolean) {
        getLoadedPaymentsData()?.let {
            saveLoadedPaymentsData(it.copy(selectInvoices = if (checked) invoices.toSet() else emptySet()))
        }
    }

    /** Adds the invoice to the selection when checked, takes it out otherwise. */
    fun selectPayment(invoice: Invoice, checked: Boolean) {
        getLoadedPaymentsData()?.let {
            // Adding and removing rely on Invoice equality, so an equal invoice already in the set
            // is not added twice.
            saveLoadedPaymentsData(it.copy(selectInvoices = if (checked) it.selectInvoices + invoice else it.selectInvoices - invoice))
        }
    }

    /** Keeps the amount typed for the invoice (on the selected copy too), then shows its errors. */
    fun updatePayingAmount(position: Int?, invoice: Invoice, amount: String) {
        invoice.amountStr = amount
        // A comma is read as the decimal point, so "12,50" gives 12.5. Text that does not parse
        // leaves amount unchanged while amountStr still takes the text.
        amount.replace(',', '.').toDoubleOrNull()?.let { invoice.amount = it }
        // The selected entry is found by equality, so its amount stays in step even when it is a
        // different instance from the row's invoice.
        getLoadedPaymentsData()?.selectInvoices?.firstOrNull { it == invoice }?.let { selected ->
            selected.amountStr = invoice.amountStr
            selected.amount = invoice.amount
        }
        updatePayingAmount(invoice)
    }

    /**
     * Load failures are dropped silently. The rows and invoices are replaced; the selection stays.
     */
    fun reloadPaymentsData() {
        // No Loading state is emitted here, so the current list stays visible while reloading.
        viewModelScope.launch {
            loadPaymentInvoices()
                .onStart {}
                .catch {}
                .collect(ReloadPaymentsCollector(this@EnergyPaymentsViewModel))
        }
    }

    /** The data saved for the screen, if any. */
    @get:JvmName("loadedPaymentsData")
    val loadedPaymentsData: EnergyPaymentsUiState.LoadedPaymentsData? get() = getLoadedPaymentsData()

    /**
     * The invoices to pay of the selected accounts (all accounts when none is selected), each with
     * its payments; with "extra_selected_invoice_id" only that invoice's payment.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadPaymentInvoices(): Flow<List<ExtendedEnergyPaymentInvoice>> = DispatchingFlow(
        (paymentsRepositoryHolder.accountRepository as AccountRepositoryImpl).loadPaymentInvoices(getSelectedAccountIds()),
        2, savedStateHandle.get<Int>("extra_selected_invoice_id"),
    ) as Flow<List<ExtendedEnergyPaymentInvoice>>

    companion object{
        // Key of the LoadedPaymentsData in the SavedStateHandle, which is read back when the state
        // is restored.
        private const val SAVED_STATE_CUSTOMER_DATA = "SAVED_STATE_CUSTOMER_DATA"
    }
}
