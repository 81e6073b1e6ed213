/*
 * Drives a bottom payment sheet. It keeps the payment data in one SavedStateHandle entry:
 * configuration, cards, limits, invoices, edited amount, the card-saving choice and the Visa
 * offer. After each change it emits that data again as UI state. The screen passes its
 * configuration to configure and calls loadData. The pay methods then choose the invoices to pay,
 * check them with caller validation, run payment blocks, and report back through one-shot events
 * such as errors, invoice refresh and opening the result screen. The top-level extensions turn a
 * PayResult into those events, and for a successful preauthorised card they charge it through
 * payWithPreauthCard.
 */
package com.welvivio.yasnomobile.ui.base.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.payments.PaymentWithSavedCardResponse
import com.welvivio.domain.models.payments.Invoice
import com.welvivio.domain.models.payments.PaymentCardsData
import com.welvivio.domain.models.payments.PaymentParams
import com.welvivio.domain.use_case.configurations.GetVisaPromotion
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView.YasnoInvoice
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments
import com.welvivio.yasnomobile.utils.Utils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import cards.LoadPayeeIdUseCase
import payment.PayWithCard
import payment.PayWithGooglePay
import payment.PayWithPreauthCard
import payment.PayWithoutCard
import cards.SaveCardUseCase
import cards.LoadPaymentCardsUseCase
import paymentparams.LoadPaymentParams

/**
 * Payment data is read through getPaymentsData each time rather than cached, so the saved-state
 * entry is what every method shares.
 */
class BottomPaymentViewModel(
    private val savedState: SavedStateHandle,
    val loadPaymentCardsData: LoadPaymentCardsUseCase,
    val loadPaymentParams: LoadPaymentParams,
    val payWithoutCard: PayWithoutCard,
    val payWithPreauthCard: PayWithPreauthCard,
    val payWithCard: PayWithCard,
    val payWithGooglePay: PayWithGooglePay,
    val configurations: GetVisaPromotion?,
    val saveCard: SaveCardUseCase,
    val loadPayeeId: LoadPayeeIdUseCase,
) : BaseViewModel<YasnoPaymentsUiState, PaymentAmountAction>(YasnoPaymentsUiState.Idle) {

    /** The payment actions as the top-up screen's event handler names them. */
    sealed class Action : PaymentAmountAction() {
        class SetPayment : Action()
        class ShowPaymentDetails : Action()
        object InitProgressing : Action()
        object StopProgressing : Action()
        class OpenCardInput : Action()
        class OpenPayment : Action()
        class NavigateResult : Action()
    }

    /**
     * Null until configure runs. It holds the screen's configuration apart from the saved payment
     * data.
     */
    val configurationState = MutableStateFlow<SerializableConfiguration?>(null)

    /** The payment data shown now, as getPaymentsData gives it. */
    @get:JvmName("paymentsData")
    val paymentsData: YasnoPaymentsUiState.LoadedPaymentsData get() = getPaymentsData()

    /** Loads the cards, the payment limits and the Visa offer, and shows them with the configuration once it is set. */
    fun loadData() {
        // Each call launches a new coroutine, so repeated calls run their loads side by side.
        viewModelScope.launch { LoadDataBlock(this@BottomPaymentViewModel)() }
    }

    /** Pays the shown invoices with the saved card [cardId]. */
    fun payInvoicesWithCard(cardId: Int, allowGlobalEdit: Boolean, areInvoicesValid: suspend (List<YasnoInvoice>) -> Boolean) {
        // With allowGlobalEdit at least one invoice is needed, since first() throws on an empty
        // list. For example, invoices of 50 and 30 with an editedAmount of 100 become one invoice
        // of 100.
        viewModelScope.launch {
            // As payInvoicesWithoutCard: with a global edit, the 1st invoice with the edited amount
            val invoices = getPaymentsData().let { dt -> if (allowGlobalEdit) listOf(dt.invoices.first().copy(amount = dt.editedAmount)) else dt.invoices }
            PayInvoicesWithCardBlock(this@BottomPaymentViewModel, invoices, areInvoicesValid, allowGlobalEdit, cardId)()
        }
    }

    /** The 3-D Secure step of a Google Pay payment ended for the bill [billNumber]: its result opens. */
    fun openPaymentsResult(billNumber: String) {
        viewModelScope.launch { OpenPaymentsResultBlock(billNumber, this@BottomPaymentViewModel)() }
    }

    /** Pays the shown invoices with Google Pay. */
    fun payWithGoogle(areInvoicesValid: suspend (List<YasnoInvoice>) -> Boolean, googlePayDelegate: GooglePayDelegate) {
        viewModelScope.launch {
            // The action gets the launched coroutine's scope and the invoices as saved, without
            // the global-edit replacement the other pay methods make.
            PayWithGoogleAction(this@BottomPaymentViewModel, getPaymentsData().invoices, areInvoicesValid, googlePayDelegate)(this)
        }
    }

    var selectedRecommendedAmountText: String? = null

    /**
     * When nothing is saved yet, each call returns a new default object, so changes to it are lost
     * unless passed to saveAndEmit.
     */
    fun getPaymentsData(): YasnoPaymentsUiState.LoadedPaymentsData =
        savedState.get<YasnoPaymentsUiState.LoadedPaymentsData>("SAVED_STATE_YASNO_PAYMENT_VIEW")
            ?: YasnoPaymentsUiState.LoadedPaymentsData()

    /**
     * The handle is written at once, but the emit happens later in a launched coroutine and
     * re-reads the handle, so whatever is saved by then is what gets shown.
     */
    fun saveAndEmit(value: YasnoPaymentsUiState.LoadedPaymentsData) {
        savedState["SAVED_STATE_YASNO_PAYMENT_VIEW"] = value
        viewModelScope.launch {
            emitState(getPaymentsData())
        }
    }

    /**
     * Order matters: the state goes back to Idle first, then the invoices are asked to refresh,
     * and only then does the result screen open.
     */
    suspend fun openPaymentsResult(arguments: EnergyPaymentResultArguments) {
        emitState(YasnoPaymentsUiState.Idle)
        sendSingleEvent(RefreshInvoicesAction.INSTANCE)
        sendSingleEvent(OpenPaymentsResult(arguments))
    }

    suspend fun handleFieldValidation(
        inputFormatCorrect: Boolean,
        splitInvoices: List<YasnoInvoice>,
    ): Boolean {
        // A correct format with no invoices fails. An invoice of 0.0 marked as a prepayment
        // passes, but 0.0 on a normal invoice fails. An incorrect format with an empty list
        // reaches else and passes.
        val isCorrectSum = when {
            inputFormatCorrect && splitInvoices.isEmpty() -> false
            // A non-positive amount is only allowed for a prepayment
            splitInvoices.any { it.amount <= 0.0 && !it.isPrePayment } -> false
            else -> true
        }
        if (!isCorrectSum) sendSingleEvent(HideErrorAction.INSTANCE)
        return isCorrectSum
    }

    /**
     * Nothing happens when the saved data has no configuration. The invoices are chosen before the
     * payment coroutine is launched.
     */
    fun payInvoicesWithoutCard(onResult: suspend (List<YasnoInvoice>) -> Boolean, paymentDelegate: VelvetecPaymentDelegate) {
        getPaymentsData().configuration?.let { cfg ->
            // In case of a global edit, the invoice to pay is the 1st invoice with the edited amount
            val invoicesToPay = if (cfg.allowGlobalEdit) {
                // Only the amount of the first invoice is replaced. Any other invoices are
                // dropped.
                listOf(
                    getPaymentsData().let { dt ->
                        dt.invoices.first().copy(
                            amount = dt.editedAmount
                        )
                    }
                )
            } else getPaymentsData().invoices
            // runPayInvoicesWithoutCard gets the configuration read above, not any later one.
            viewModelScope.launch { runPayInvoicesWithoutCard(invoicesToPay, onResult, cfg, paymentDelegate) }
        }

    }

    fun setTermsAccepted(checked: Boolean) {
        // Goes through saveAndEmit so the choice is both kept in saved state and shown.
        saveAndEmit(getPaymentsData().copy(shouldSaveCard = checked))
    }

    /**
     * Reads the last emitted state, not the saved entry. It does nothing while that state is not
     * LoadedPaymentsData, for example while it is Idle.
     */
    fun changeRecommendedSelectedAmount(selectedAmountIndex: Int) {
        viewModelScope.launch {
            (stateReadOnly.value as? YasnoPaymentsUiState.LoadedPaymentsData)?.let { data ->
                saveAndEmit(data.copy(selectedRecommendedAmount = selectedAmountIndex))
            }
        }
    }

    suspend fun validationInvoices(invoices: List<YasnoInvoice>): Boolean {
        return when {
            // For example, with a minimum of 10, invoices of 4 and 5 sum to 9, so ShowMinError
            // carries the minimum formatted by Utils.formatThousands. A sum equal to the minimum
            // or to the limit passes.
            invoices.sumOf { it.amount } < getPaymentsData().paymentsParams.minimum ->
                Utils.formatThousands(getPaymentsData().paymentsParams.minimum).let {
                    sendSingleEvent(ShowMinError(it))
                    false
                }
            // Checked only after the minimum, so a sum below the minimum never gets the maximum
            // error.
            invoices.sumOf { it.amount } > getPaymentsData().paymentsParams.limit ->
                Utils.formatThousands(getPaymentsData().paymentsParams.limit).let {
                    sendSingleEvent(ShowMaxError(it))
                    false
                }
            else -> true
        }
    }

    fun configure(configuration: PaymentConfiguration) {
        viewModelScope.launch {
            // Copies the fields one by one, and the new value replaces any earlier one.
            configurationState.value = configuration.run {
                SerializableConfiguration(
                    allowGlobalEdit,
                    paymentInvoices,
                    selectPaymentInvoices,
                    topUpData,
                    showRecommendedAmountHints,
                    hasB2Cs,
                    isFormedAccrual
                )
            }
        }
    }

    /**
     * Combines a configuration with freshly loaded cards, limits and promotion, keeping the user's
     * saved amount choices where present.
     */
    fun buildLoadedPaymentsData(
        configuration: SerializableConfiguration,
        paymentCardsData: PaymentCardsData,
        paymentParams: PaymentParams,
        configurations: VisaPromotion?
    ): YasnoPaymentsUiState.LoadedPaymentsData {
        // With no saved editedAmount (0.0) and selected invoices of 120.5 and 79.5, the edited
        // amount starts at 200.0, while a saved 150.0 is kept instead. shouldSaveCard is always
        // reset to false, and a null promotion becomes VisaPromotion.None.
        return YasnoPaymentsUiState.LoadedPaymentsData(
            configuration = configuration,
            paymentCardsData = paymentCardsData,
            invoices = configuration.selectPaymentInvoices,

            editedAmount = if (getPaymentsData().editedAmount > 0.0) {
                getPaymentsData().editedAmount
            } else configuration.selectPaymentInvoices.sumOf { it.amount },
            paymentsParams = paymentParams,
            selectedRecommendedAmount = getPaymentsData().selectedRecommendedAmount,
            shouldSaveCard = false,
            promotion = configurations ?: VisaPromotion.None
        )
    }
}

/**
 * Errors become a ShowError with the result's message. Every other result, success included, only
 * asks the screen to refresh its invoices.
 */
internal fun BottomPaymentViewModel.processingPay(result: PayResult) {
    when (result) {
        is ErrorPayResult -> viewModelScope.launch {
            sendSingleEvent(
                ShowError(result.errorMessage)
            )
        }
        else -> viewModelScope.launch {
            processingPayConnect()
        }
    }
}

internal suspend fun BottomPaymentViewModel.processingPayConnect() {
    sendSingleEvent(
        RefreshInvoicesAction.INSTANCE
    )
}

/**
 * Only a SuccessPayResult charges a card, passing its mask and token to payWithPreauthCard for
 * these invoices.
 */
internal fun BottomPaymentViewModel.processingPayWithPreauth(
    invoices: Set<Invoice>,
    result: PayResult,
) {
    when (result) {
        is SuccessPayResult -> viewModelScope.launch {
            payWithPreauthCard(
                invoices,
                result.cardMask,
                result.cardToken
            ).onStart {
                // Runs before the flow emits, so RetryPaymentAction is sent ahead of any response.
                processingPayWithPreauthConnect()
            }.catch {
                // Any exception from the flow becomes a ShowError without a message and ends the
                // collection.
                processingPayWithPreauthError()
            }.collectLatest { paymentWithSavedCardResponse ->
                processingPayWithPreauthResult(paymentWithSavedCardResponse)
            }
        }
        is ErrorPayResult -> viewModelScope.launch {
            processingPayWithPreauthFailure(result)
        }
        else -> viewModelScope.launch {
            // Results that are neither success nor error only refresh the invoices.
            processingPayWithPreauthConnectFromYasno()
        }
    }
}

private suspend fun BottomPaymentViewModel.processingPayWithPreauthConnect() {
    sendSingleEvent(
        RetryPaymentAction.INSTANCE
    )
}

private suspend fun BottomPaymentViewModel.processingPayWithPreauthResult(
    paymentWithSavedCardResponse: PaymentWithSavedCardResponse,
) {
    // The result screen gets the card payment type, the response's bill number, and whether the
    // saved data has a commission above zero.
    EnergyPaymentResultArguments(
        "card",
        paymentWithSavedCardResponse.billNumber,
        getPaymentsData().commission > 0.0
    ).also {
        openPaymentsResult(it)
    }
}

private suspend fun BottomPaymentViewModel.processingPayWithPreauthError() {
    sendSingleEvent(
        ShowError(null)
    )
}

/**
 * The caller must pass an ErrorPayResult, since the cast throws for any other result.
 */
internal suspend fun BottomPaymentViewModel.processingPayWithPreauthFailure(result: PayResult) {
    sendSingleEvent(
        ShowError((result as ErrorPayResult).errorMessage)
    )
}

internal suspend fun BottomPaymentViewModel.processingPayWithPreauthConnectFromYasno() {
    sendSingleEvent(
        RefreshInvoicesAction.INSTANCE
    )
}

/**
 * Reads the current saved data in a launched coroutine and hands it to the member overload, which
 * saves it back and emits it again.
 */
private fun BottomPaymentViewModel.saveAndEmit() {
    viewModelScope.launch {
        getPaymentsData().also {
            saveAndEmit(it)
        }
    }
}
