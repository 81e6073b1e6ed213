/*
 * Loads one B2B invoice's details and lets the user share its details file as a download. Both
 * paths read the invoice id from the "bill_details_b2b_arguments" saved-state entry, which must be
 * set before this view model is created. The load starts once on construction, off the main
 * thread, and emits Loading, then either LoadedData or the initial state plus a ShowError event.
 * The loaded details are cached so the share flow can put the screen back once its download
 * finishes.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.Download.FileType
import com.welvivio.domain.use_case.DownloadUseCase
import com.welvivio.domain.models.invoice_details.InvoiceDetails
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import accounts.PersonalAccountsUseCase
import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent

class BillDetailsB2BViewModel(
    private val feeRepository: PersonalAccountsUseCase,
    private val download : DownloadUseCase,
    private val savedState: SavedStateHandle
) : BaseViewModel<ViewState, ViewEffect>(
    initialState = InitialLoadState.INSTANCE
) {

    /**
     * Volatile because it is written on the IO dispatcher and read in handleShare's completion
     * block on viewModelScope's default dispatcher.
     */
    @Volatile
    private var loadedDetails: InvoiceDetails? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadFeeDetails()
        }
    }

    private suspend fun loadFeeDetails() {
        emitState(LoadingState.INSTANCE)
        try {
            // The !! throws if the entry is absent; the catch below reports that like any other
            // load failure.
            val args : BillDetailsB2BArguments =  savedState.get("bill_details_b2b_arguments")!!
            val feeDetails : InvoiceDetails =  feeRepository.getInvoiceDetails(invoiceId = args.invoiceId)
            loadedDetails = feeDetails

            emitState(LoadedData(
               feeDetails
            ))

        } catch (exception : Throwable) {
            // On failure the screen returns to its initial state, and a missing exception message
            // becomes an empty string.
            emitState(InitialLoadState.INSTANCE)
            sendSingleEvent(ShowError(exception.message ?: ""))
        }
    }

    fun handleShare(){
        viewModelScope.launch {
            val args : BillDetailsB2BArguments =  savedState.get("bill_details_b2b_arguments")!!
            // The file id is the invoice id as text, and the details-file URL for that id is
            // passed through BackendUrls.rebase.
            download.download(
                args.invoiceId.toString(),
                FileType.InvoiceDetails,
                com.welvivio.yasnomobile.BackendUrls.rebase("https://app.provider.example/api/account-service//users/me/b2b/invoices/${args.invoiceId}/details-file")
            ).catch {
                sendSingleEvent(ShowError(it.message ?: ""))
            }.onEach {
                // Only a DownloadCanceledEvent, which carries the file, leads to a ShareFile
                // event.
                when (it) {
                    is DocumentErrorState -> sendSingleEvent(ShowError(it.exception.message ?: ""))
                    is DownloadCanceledEvent -> sendSingleEvent(ShareFile(it.file))
                    is DocumentLoadingState -> emitState(LoadingState.INSTANCE)
                    else -> Unit
                }
            }.onCompletion {
                // This runs whether the download succeeds or fails. It restores the loaded
                // details, or the initial state if the first load never succeeded.
                emitState(loadedDetails?.let { LoadedData(it) } ?: InitialLoadState.INSTANCE)
            }.collectLatest {}
        }
    }
}
