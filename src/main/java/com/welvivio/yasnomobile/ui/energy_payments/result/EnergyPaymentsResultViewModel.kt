/*
 * Drives the payment result screen. On creation it stores a promotion, collects the auto-payment
 * status, then polls the result for the transaction in the saved navigation arguments. Each result
 * becomes a LoadedData state that is saved under "loadedData" and then emitted. The
 * SavedStateHandle is the shared store: "visaPromotion" is written before polling reads it, and
 * the expand toggle works on the stored data. Receipt downloads report errors and files to share
 * as single events.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.models.payments.EnergyPaymentResultStatus
import com.welvivio.domain.use_case.Download
import com.welvivio.domain.use_case.DownloadUseCase
import com.welvivio.domain.use_case.PaymentsUseCase
import com.welvivio.domain.use_case.configurations.GetVisaPromotion
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import download.DocumentErrorState
import download.DownloadCanceledEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class EnergyPaymentsResultViewModel(
    private val paymentResultUseCase: PaymentsUseCase,
    private val downloadReceipt: DownloadUseCase,
    private val recurrentPaymentsUseCase: RecurrentPaymentsUseCase,
    private val visaPromotionUseCase: GetVisaPromotion,
    private val savedState: SavedStateHandle
) : BaseViewModel<EnergyPaymentsResultUiState, PaymentResultEvent>(
    initialState = EnergyPaymentsResultUiState.Idle
) {
    init {
        // These steps run in order on Dispatchers.Default. collect suspends until the auto-payment
        // status flow ends, so polling starts only after that flow completes or fails.
        viewModelScope.launch(Dispatchers.Default) {
            val visaPromotion = visaPromotionUseCase()
            // Saved before polling starts so every poll result can read it. If the key is absent,
            // results fall back to VisaPromotion.None.
            savedState["visaPromotion"] = visaPromotion

            (recurrentPaymentsUseCase.paymentsRepository as EnergyPaymentsRepositoryImpl)
                .loadAutoPaymentStatus()
                .catch { /* errors are ignored */ }
                .collect(EnergyPaymentStatusCollector(this@EnergyPaymentsResultViewModel))

            // Throws here if "payment_result_args" is missing from the saved state, because
            // getPaymentResultArgs uses !!.
            val paymentResultArgs = getPaymentResultArgs()

            (paymentResultUseCase.paymentsRepository as EnergyPaymentsRepositoryImpl)
                .pollEnergyPaymentResult(
                    paymentResultArgs.transactionId,
                )
                .onStart {
                    // The loading state is shown before the first poll result arrives.
                    emitState(EnergyPaymentsResultUiState.Loading)
                }
                .onEach { energyResultUiState ->
                    val newData = if (getLoadedData() == null) {
                        // The first result builds the state with the invoice list collapsed and
                        // takes the receipt URL from it, with null becoming an empty string.
                        EnergyPaymentsResultUiState.LoadedData(
                            status = energyResultUiState.status,
                            invoices = energyResultUiState.invoices,
                            isInvoicesListExpanded = false,
                            receiptUrl = energyResultUiState.receipt.orEmpty(),
                            promotion = savedState.get<VisaPromotion>("visaPromotion") ?: VisaPromotion.None
                        )
                    } else {
                        // Later results keep the stored receipt URL and expand flag. For example,
                        // if the user expanded the list, the next poll result keeps
                        // isInvoicesListExpanded true.
                        getLoadedData()?.copy(
                            status = energyResultUiState.status,
                            invoices = energyResultUiState.invoices,
                            promotion = savedState.get<VisaPromotion>("visaPromotion") ?: VisaPromotion.None
                        )
                    }
                    savedState["loadedData"] = newData
                    // The state is read back from the saved store, so what is emitted is what was
                    // stored.
                    getLoadedData()?.let { emitState(it) }
                    // Sent on every poll result, not only the last one. It is true only when the
                    // stored status is Success.
                    sendSingleEvent(PaymentCompleted(getLoadedData()?.status == EnergyPaymentResultStatus.Success))
                }
                .catch {
                    // Any polling error shows Failure with no invoices, receipt or promotion. This
                    // state is not saved under "loadedData", so a later toggle works on the last
                    // saved result.
                    emitState(
                        EnergyPaymentsResultUiState.LoadedData(
                            status = EnergyPaymentResultStatus.Failure,
                            invoices = emptyList(),
                            isInvoicesListExpanded = false,
                            receiptUrl = "",
                            promotion = VisaPromotion.None
                        )
                    )
                    sendSingleEvent(PaymentCompleted(false))
                }
                .launchIn(this)
        }
    }

    /**
     * Returns null until the first poll result has been stored.
     */
    private fun getLoadedData() = savedState.get<EnergyPaymentsResultUiState.LoadedData>("loadedData")

    /** The result shown now, as EnergyPaymentStatusCollector reads it. */
    @get:JvmName("loadedData")
    val loadedData: EnergyPaymentsResultUiState.LoadedData? get() = getLoadedData()

    /** The saved state, under the name EnergyPaymentStatusCollector reads it by. */
    val savedStateHandle: SavedStateHandle get() = savedState

    /**
     * Callers must have put the arguments under "payment_result_args" before this is called.
     */
    fun getPaymentResultArgs(): EnergyPaymentResultArguments =
        savedState.get<EnergyPaymentResultArguments>("payment_result_args")!!

    fun handleReceipt(receiptUrl: String) {
        viewModelScope.launch {
            // The transaction id is used as the file id. When the flow ends, whether normally or
            // after an error, the screen state is reset to Idle.
            downloadReceipt.download(
                fileId = getPaymentResultArgs().transactionId,
                fileType = Download.FileType.Receipt,
                fileUrl = receiptUrl,
            )
                .catch { sendSingleEvent(ShowCommonError(it)) }
                .onEach {
                    // A DocumentErrorState reports its exception and a DownloadCanceledEvent sends
                    // ShareFile with its file. All other emissions are ignored.
                    when (it) {
                        is DocumentErrorState -> sendSingleEvent(ShowCommonError(it.exception))
                        is DownloadCanceledEvent -> sendSingleEvent(ShareFile(it.file))
                        else -> Unit
                    }
                }
                .onCompletion { emitState(EnergyPaymentsResultUiState.Idle) }
                .collectLatest { }
        }
    }

    fun toggleSuccessCardExpanded() {
        viewModelScope.launch {
            val newData = getLoadedData()?.let {
                // Flips the expand flag. If nothing is loaded, null is stored and nothing is
                // emitted.
                it.copy(isInvoicesListExpanded = !it.isInvoicesListExpanded)
            }
            savedState["loadedData"] = newData
            getLoadedData()?.let { data -> emitState(data) }
        }
    }

}
