/*
 * Drives an account's invoice screen. It loads invoice pages for the account id and filter kept in
 * SavedStateHandle, merges them into a LoadedData, saves that under "account_invoices_loaded_data"
 * and emits it as UI state. The tab selectors store a filter ordinal, then reload from page zero.
 * Pay and sign actions become one-shot events. Downloads turn document states into loading, error
 * or share events, and afterwards bring back the saved list.
 */
package com.welvivio.yasnomobile.ui.account.invoices

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_personal_account.AccountInvoice
import com.welvivio.domain.use_case.AccountInvoiceSelectionType
import com.welvivio.domain.use_case.Download
import com.welvivio.domain.use_case.DownloadUseCase
import com.welvivio.domain.use_case.LoadAccountInvoices
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * State starts as Idle. The filter, the account id and the merged list all live in savedState, so
 * they can be read back after the view model is recreated.
 */
class AccountInvoicesViewModel(
    private val savedState: SavedStateHandle,
    private val download: DownloadUseCase,
    private val invoicesUseCase: LoadAccountInvoices
) : BaseViewModel<AccountInvoicesUiState, AccountInvoicesEvent>(AccountInvoicesUiState.Idle) {

    // The selection type is stored as its ordinal
    private fun getSelectedInvoiceType() = savedState.get<Int>("selected_account_invoice_type")
        ?.takeIf { it >= 0 }
        ?.let { AccountInvoiceSelectionType.values()[it] }
        ?: AccountInvoiceSelectionType.All


    /** The chosen filter (All unless a tab was picked), for the screen's tabs. */
    @get:JvmName("currentInvoiceType")
    val selectedInvoiceType: AccountInvoiceSelectionType get() = getSelectedInvoiceType()

    /**
     * Holds the most recently launched load. Only a first-page call cancels it, so a later
     * further-page call simply overwrites the reference.
     */
    private var loadJob: Job? = null

    fun loadInvoices(from: Int) {
        // A further-page call made while a load is in progress is dropped; a first-page call
        // replaces the running load.
        if (from != 0 && stateReadOnly.value is AccountInvoicesUiState.Loading) return
        if (from == 0) loadJob?.cancel()
        // This snapshot is taken before launching. If the current state is Idle or Loading, it
        // falls back to an empty All list, so a further page appended then starts from nothing.
        val loadedData = stateReadOnly.value as? AccountInvoicesUiState.LoadedData
            ?: AccountInvoicesUiState.LoadedData(AccountInvoiceSelectionType.All, listOf())

        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // For example, from = 20 emits Loading(true), letting the screen tell paging apart
            // from a full reload, which emits Loading(false).
            emitState(AccountInvoicesUiState.Loading(from > 0))

            // Page zero replaces the list. Otherwise the new page goes after the items already
            // loaded: with 20 shown, loadInvoices(20) yields those 20 followed by the next page.
            val previousData = if (from != 0) loadedData.items else listOf()

            // The filter read here is recorded in selectionType on the new data.
            val type = getSelectedInvoiceType()

            // The account id must be in savedState under "selected_account_id". Without it, this
            // coroutine throws IllegalArgumentException before anything is saved or emitted.
            val newLoadedData = loadedData.copy(
                selectionType = type,
                items = previousData + invoicesUseCase(
                    getSelectedInvoiceType(),
                    savedState.get<Int>("selected_account_id") ?: throw IllegalArgumentException("Missing account id"),
                    from
                )
            )
            // The merged list is saved so that the download path can restore it when it completes.
            savedState.set("account_invoices_loaded_data", newLoadedData)
            // The state is emitted from a fresh viewModelScope coroutine, which by default runs on
            // the main dispatcher rather than IO, and it reads the data back from savedState.
            viewModelScope.launch {
                savedState.get<AccountInvoicesUiState.LoadedData>("account_invoices_loaded_data")
                    ?.let { emitState(it) }
            }
        }
    }

    fun selectAll(){
        viewModelScope.launch {
            // The ordinal matches getSelectedInvoiceType, which decodes it via values()[ordinal].
            // loadInvoices(0) then cancels any running load and replaces the list.
            savedState["selected_account_invoice_type"] = AccountInvoiceSelectionType.All.ordinal
            loadInvoices(0)
        }
    }

    fun selectNotPaid(){
        viewModelScope.launch {
            savedState["selected_account_invoice_type"] = AccountInvoiceSelectionType.NotPaid.ordinal
            loadInvoices(0)
        }
    }

    fun selectPaid(){
        viewModelScope.launch {
            savedState["selected_account_invoice_type"] = AccountInvoiceSelectionType.Paid.ordinal
            loadInvoices(0)
        }
    }

    fun payForInvoice(accountInvoice: AccountInvoice) {
        viewModelScope.launch {
            // This is a one-shot event, so the screen navigates once rather than on every state
            // replay.
            sendSingleEvent(
                OpenPaymentScreen(accountInvoice)
            )
        }
    }

    fun signAct(accountInvoice: AccountInvoice) {
        viewModelScope.launch {
            sendSingleEvent(
                OpenSignScreen(accountInvoice)
            )
        }
    }

    fun downloadAndOpenInvoice(invoiceIdStr: String) {

        viewModelScope.launch {

            // The download returns a flow of document states, which the steps below turn into UI
            // effects.
            download.download(
                invoiceIdStr,
                Download.FileType.InvoiceDetails,
                com.welvivio.yasnomobile.BackendUrls.rebase("https://app.invoices.example/api/account-service//users/me/b2b/invoices/$invoiceIdStr/details-file")
            )
                .catch {
                    // A failure thrown by the flow becomes ShowError, falling back to an empty
                    // message when the throwable has none.
                    sendSingleEvent(
                        ShowError(
                            it.message ?: ""
                        )
                    )

                }
                .onEach {
                    when (it) {
                        is DocumentErrorState -> {
                            sendSingleEvent(
                                ShowError(
                                    it.exception.message ?: ""
                                )
                            )
                        }
                        is DocumentLoadingState -> {
                            // Emitted with the default argument, this replaces the shown list
                            // until onCompletion runs.
                            emitState(
                                AccountInvoicesUiState.Loading()
                            )
                        }
                        is DownloadCanceledEvent -> sendSingleEvent(
                            ShareFile(
                                it.file
                            )
                        )
                        else -> Unit
                    }
                }
                .onCompletion {
                    // This runs on normal end, error or cancellation. It puts back the last saved
                    // list, or Idle if none was saved, so the loading state from the download does
                    // not remain.
                    emitState(savedState.get<AccountInvoicesUiState.LoadedData>("account_invoices_loaded_data") ?: AccountInvoicesUiState.Idle)
                }
                .collectLatest { }

        }

    }

}
