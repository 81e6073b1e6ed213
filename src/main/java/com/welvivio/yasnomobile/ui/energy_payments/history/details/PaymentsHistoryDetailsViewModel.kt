/*
 * Shows one payment-history entry: on creation it loads the details for the id stored under
 * "payment_history_id" in the saved state and passes the results to HistoryDataCollector. Load
 * failures become single events, and a not-found error closes the screen. Receipt downloads and
 * auto-payment retries each run in their own coroutine, moving the state through Loading and
 * reporting errors or files to share as single events. saveAndEmit re-emits a LoadedData kept in
 * the saved state.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.use_case.Download
import com.welvivio.domain.use_case.DownloadUseCase
import com.welvivio.domain.use_case.PaymentsUseCase
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.ui.energy_payments.history.details.PaymentsHistoryDetailsUiState.Idle
import com.welvivio.yasnomobile.ui.energy_payments.history.details.PaymentsHistoryDetailsUiState.LoadedData
import com.welvivio.yasnomobile.ui.energy_payments.history.details.PaymentsHistoryDetailsUiState.Loading
import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PaymentsHistoryDetailsViewModel(
    private val detailsUseCase: PaymentsUseCase,
    private val downloadFile: DownloadUseCase,
    private val recurrentPaymentsUseCase: RecurrentPaymentsUseCase,
    val savedState: SavedStateHandle,
) : BaseViewModel<PaymentsHistoryDetailsUiState, Any>(Idle) {

    init {
        // The state starts as Idle, so the first creation always loads; the load is skipped only
        // when the state is already Loading.
        if (stateReadOnly.value !is Loading) {
            viewModelScope.launch(Dispatchers.IO) {
                emitState(Loading)
                // The id must be present in the saved state, since a missing key makes !! throw.
                val historyId: String = savedState.get<String>("payment_history_id")!!
                // The cast reaches loadPaymentHistoryDetails on the concrete repository, and any
                // other implementation fails with ClassCastException.
                with(detailsUseCase.paymentsRepository as EnergyPaymentsRepositoryImpl) {
                    loadPaymentHistoryDetails(historyId)
                        .catch { throwable ->
                            if (throwable is ResourceException.NotFound) {
                                sendSingleEvent(CloseEvent.INSTANCE)
                            } else {
                                // A throwable without a message is reported as an empty string.
                                sendSingleEvent(ShowCommonErrorEvent(throwable.message ?: ""))
                            }
                        }
                        .collect(HistoryDataCollector(this@PaymentsHistoryDetailsViewModel))
                }
            }
        }
    }

    fun handleReceipt(receiptUrl: String) {
        viewModelScope.launch {
            val paymentId: String = savedState.get<String>("payment_history_id")!!
            val type = Download.FileType.Receipt
            // Each event is mapped in turn: an error state becomes an error event,
            // DownloadCanceledEvent shares its file, DocumentLoadingState shows Loading, and
            // anything else is ignored.
            downloadFile.download(paymentId, type, receiptUrl)
                .catch { error ->
                    sendSingleEvent(ShowCommonErrorEvent(error.message ?: ""))
                }.onEach { event ->
                    when (event) {
                        is DocumentErrorState -> {
                            sendSingleEvent(
                                ShowCommonErrorEvent(event.exception.message ?: "")
                            )
                        }

                        is DownloadCanceledEvent -> sendSingleEvent(
                            ShareFileEvent(event.file)
                        )

                        is DocumentLoadingState -> emitState(Loading)
                        else -> Unit
                    }
                }.onCompletion {
                    // onCompletion runs whether the flow ends normally, by error or by
                    // cancellation, so the state ends as Idle after every download.
                    emitState(Idle)
                }.collectLatest { }
        }
    }

    fun retry() {
        viewModelScope.launch {
            // A retry runs only from a LoadedData state, and any other state returns without doing
            // anything.
            val previousState =
                stateReadOnly.value as? LoadedData ?: return@launch
            previousState.details.id
            val paymentId = previousState.details.id
            with(recurrentPaymentsUseCase.paymentsRepository as EnergyPaymentsRepositoryImpl) {
                // onStart shows Loading before the request, and catch puts previousState back
                // before reporting, so a failed retry does not leave the screen loading. Results
                // go to DetailsRetryCollector together with previousState.
                autoPaymentRetry(paymentId)
                    .onStart { emitState(Loading) }
                    .catch { error ->
                        emitState(previousState)
                        sendSingleEvent(ShowCommonErrorEvent(error.message ?: ""))
                    }
                    .collect(DetailsRetryCollector(this@PaymentsHistoryDetailsViewModel, previousState))
            }
        }
    }

    fun saveAndEmit() {
        viewModelScope.launch {
            // Nothing is emitted when no LoadedData is stored under this key.
            val recoverState = savedState.get<PaymentsHistoryDetailsUiState.LoadedData>("payments_history_data")
            recoverState?.let { emitState(it) }
        }
    }
}
