/*
 * Loads one existing auto payment for editing, keeps it in the saved state and turns the screen's
 * clicks into single events or server calls. The id and an activation flag come from the saved
 * state. loadData() merges the auto payment with the card list, the payment params and the payee
 * id into one LoadedData, stores it under a single key and emits it as the state. Every later read
 * goes through loadedData(), so any change must pass through saveLoadedData() to reach the screen.
 * Saving validates the amount and card before calling the update use case, and removing calls the
 * remove use case; both report back with UpdateOrRemove.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cards.LoadPayeeIdUseCase
import cards.SaveCardUseCase
import com.welvivio.domain.models.payments.PaymentSystem
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentCard
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequestChargeDay
import com.welvivio.domain.models.payments.auto_payments.ItemAutoPaymentChargeType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentUpdateData
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsState
import com.welvivio.domain.use_case.PaymentsUseCase
import com.welvivio.domain.use_case.payments.recurrent.AutoPaymentLoaded
import com.welvivio.domain.use_case.payments.recurrent.LoadAutoPaymentFullInfo
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentStatusError
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentStatusSuccess
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentUpdateError
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentUpdateSuccess
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsError
import com.welvivio.domain.use_case.payments.recurrent.RemoveAutoPayment
import com.welvivio.domain.use_case.payments.recurrent.UpdateAutoPayment
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.velvetec.ecomsdk.data.payment_result.PaymentResult
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentErrorFieldType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import cards.LoadPaymentCardsUseCase
import com.welvivio.domain.use_case.loadAutoPaymentParams

/**
 * State starts as Idle and stays there until the first load succeeds or a server call emits
 * Loading.
 */
class AutoPaymentEditViewModel(
    private val savedState: SavedStateHandle,
    val loadPaymentCardsData: LoadPaymentCardsUseCase,
    val loadPayeeId: LoadPayeeIdUseCase,
    val paymentsUseCase: PaymentsUseCase,
    val saveCard: SaveCardUseCase,
    val loadAutoPaymentFullInfo: LoadAutoPaymentFullInfo,
    val updateAutoPayment: UpdateAutoPayment,
    val removeAutoPayment: RemoveAutoPayment
) :
    BaseViewModel<AutoPaymentEditUiState, ViewEvent>(
        initialState = AutoPaymentEditUiState.Idle
    ) {

    /**
     * When absent, loadData() returns at once, so nothing is loaded and every handler that needs
     * loaded data does nothing.
     */
    private val autoPaymentIdEdit = savedState.get<Int>("autoPaymentIdEdit")
    /**
     * Only a stored true makes an update also set the payment Active, and only when the update
     * carries a card id.
     */
    private val isNeedSetActiveEdit = savedState.get<Boolean>("isNeedSetActiveEdit")

    /**
     * These four fields mirror the loaded item and are then edited by the screen; onSaveClicked()
     * builds the request from them.
     */
    var isAccrualWithAmount: Boolean = false
    var chargeType: AutoPaymentsChargeType = AutoPaymentsChargeType.Accrual
    var chargeDayType: AutoPaymentsChargeDayType = AutoPaymentsChargeDayType.InvoiceDay
    /**
     * Stays -1 until a load succeeds.
     */
    var chargeDayTo: Int = -1

    // The loaded auto payment as the screen reads it; null until loaded.
    val data: AutoPaymentEditUiState.LoadedData? get() = loadedData()

    // Whether a limit is set on the accrual amount, under the name the screen uses.
    var accrualLimitEnabled: Boolean
        get() = isAccrualWithAmount
        set(value) {
            isAccrualWithAmount = value
        }

    // The chosen day of a specific-day charge, under the name the screen uses.
    var specificDay: Int
        get() = chargeDayTo
        set(value) {
            chargeDayTo = value
        }

    /**
     * Runs once per ViewModel instance, and it reloads from the server even when the saved state
     * already holds data.
     */
    init {
        viewModelScope.launch {
            loadData()
        }
    }

    private suspend fun loadData() {
        val autoPaymentId = autoPaymentIdEdit ?: return
        // Only two result types are handled; any other result leaves the state untouched.
        when (val autoPaymentItem = loadAutoPaymentFullInfo.loadFullInfo(autoPaymentId)) {
            is AutoPaymentLoaded -> {
                var autoPayment = autoPaymentItem.item
                chargeType = autoPayment.chargeType.type
                // The limit counts as on only for an accrual charge that carries an amount:
                // accrual with 500.0 gives true, accrual with null gives false, and a fixed charge
                // with 500.0 gives false.
                isAccrualWithAmount =
                    chargeType == AutoPaymentsChargeType.Accrual && autoPayment.chargeType.amount != null
                chargeDayType = autoPayment.chargeDay.type
                chargeDayTo = autoPayment.chargeDay.to

                combine(
                    loadPaymentCardsData.invoke(),
                    paymentsUseCase.loadAutoPaymentParams(),
                    loadPayeeId.getPayeeIdForCardSaving()
                ) { cards, params, payee ->
                    if (autoPayment.card == null) {
                        // With no card on the payment, the list's current card is attached with
                        // only its id known; with no current card either, the card stays null.
                        cards.currentCardId?.let { cardId ->
                            autoPayment = autoPayment.copy(
                                card = AutoPaymentCard(cardId, null, PaymentSystem.Unknown, null, null, true)
                            )
                        }
                    }
                    // Built again on every emission of any of the three sources, but firstOrNull()
                    // keeps only the first value and then cancels the combined flow, so later
                    // emissions are ignored.
                    AutoPaymentEditUiState.LoadedData(autoPayment, cards, params, payee.payeeId)
                }.catch {
                    // On failure the caught flow ends empty, firstOrNull() gives null, nothing is
                    // saved and the state keeps its last value.
                    sendSingleEvent(ShowCommonError(null))
                }.firstOrNull()?.apply {
                    saveLoadedData(this)
                }
            }
            is RecurrentPaymentsError -> {
                // Idle is emitted before the error so that the screen leaves any earlier state.
                emitState(AutoPaymentEditUiState.Idle)
                sendSingleEvent(ShowCommonError(null))
            }
        }
    }

    private fun loadedData() = savedState.get<AutoPaymentEditUiState.LoadedData>(SAVED_STATE_YASNO_AUTO_PAYMENT)
    /**
     * Passing null clears the key, and then nothing is emitted.
     */
    private fun saveLoadedData(data: AutoPaymentEditUiState.LoadedData?) {
        savedState[SAVED_STATE_YASNO_AUTO_PAYMENT] = data
        // The value is read back from the saved state and emitted in a new coroutine, so the state
        // arrives after the caller has returned.
        viewModelScope.launch {
            loadedData()?.let { emitState(it) }
        }
    }

    /**
     * Emits Loading first. For each saved card it fetches the card list again and merges the card
     * and the fresh list into the loaded data. Without loaded data nothing is merged.
     */
    fun saveCardOnServer(cardMask: String, cardToken: String) {
        viewModelScope.launch {
            saveCard.saveCard(cardMask, cardToken).onStart {
                emitState(AutoPaymentEditUiState.Loading)
            }.catch { error ->
                sendSingleEvent(
                    ShowCommonError(
                        error.message.orEmpty()
                    )
                )
            }.collectLatest { savedCard ->
                viewModelScope.launch {
                    loadPaymentCardsData.invoke().catch {
                        sendSingleEvent(ShowCommonError(it.message.orEmpty()))
                    }.collectLatest { cards ->
                        loadedData()?.also {
                            // A card already on the payment keeps its other fields and only takes
                            // the new id; otherwise a card is built from the saved id alone.
                            val savedCardMapped = savedCard.run {
                                AutoPaymentCard(id, null, PaymentSystem.Unknown, null, null, true)
                            }
                            (
                                    it.autoPayment.copy(
                                        card = it.autoPayment.card?.copy(id = savedCard.id)
                                            ?: savedCardMapped
                                    )
                                    )
                                .also { newAutoPayment ->
                                    saveLoadedData(
                                        it.copy(
                                            autoPayment = newAutoPayment,
                                            cards = cards
                                        )
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    fun removeAutoPaymentOnServer() {
        viewModelScope.launch {
            // Does nothing until data is loaded.
            val autoPayment = loadedData()?.autoPayment ?: return@launch
            emitState(AutoPaymentEditUiState.Loading)
            emitState(AutoPaymentEditUiState.Loading)
            // true in UpdateOrRemove marks a removal; the update path sends false.
            when (removeAutoPayment.removeAutoPayment(autoPayment.id)) {
                is RecurrentPaymentStatusError -> {
                    emitState(AutoPaymentEditUiState.Idle)
                    sendSingleEvent(ShowCommonError(null))
                }
                is RecurrentPaymentStatusSuccess -> {
                    emitState(AutoPaymentEditUiState.Idle)
                    sendSingleEvent(UpdateOrRemove(true))
                }
            }
        }
    }

    fun updateAutoPaymentOnServer(autoPaymentData: AutoPaymentUpdateData) {
        viewModelScope.launch {
            val data = loadedData() ?: return@launch

            // All failing fields are collected and sent together, so the screen can mark each one.
            val errorFields = arrayListOf<AutoPaymentErrorFieldType>()
            // With null params the amount checks are skipped and only the card check runs.
            data.params?.run {
                // A null charge type falls to the else branch and is reported as emptyFixedSum.
                when (autoPaymentData.chargeType?.type) {
                    AutoPaymentsChargeType.Accrual -> {
                        val accrualSum = autoPaymentData.chargeType?.amount
                        if (accrualSum != null) {
                            when {
                                // -1.0 is the empty marker from onSaveClicked() and is tested
                                // first. With limits 10 and 5000: -1.0 gives emptyAccrualLimit,
                                // not minAccrualLimit; 3.0 gives min; 6000.0 gives max. A null
                                // amount means the limit is off and nothing is checked.
                                accrualSum == -1.0 -> errorFields.add(AutoPaymentErrorFieldType.emptyAccrualLimit)
                                accrualSum < limit.minimal -> errorFields.add(AutoPaymentErrorFieldType.minAccrualLimit)
                                accrualSum > limit.maximal -> errorFields.add(AutoPaymentErrorFieldType.maxAccrualLimit)
                            }
                        }
                    }
                    else -> {
                        when {
                            // The null case comes first, so the !! reads below are reached only
                            // with an amount.
                            autoPaymentData.chargeType?.amount == null -> errorFields.add(AutoPaymentErrorFieldType.emptyFixedSum)
                            autoPaymentData.chargeType?.amount!! < limit.minimal -> errorFields.add(AutoPaymentErrorFieldType.minFixedSum)
                            autoPaymentData.chargeType?.amount!! > limit.maximal -> errorFields.add(AutoPaymentErrorFieldType.maxFixedSum)
                        }
                    }
                }
            }
            // The card check reads the card list's current card, not the payment's card or the
            // cardId being sent.
            if (data.cards?.currentCardId == null) {
                errorFields.add(AutoPaymentErrorFieldType.emptyCard)
            }

            if (errorFields.isEmpty()) {
                emitState(AutoPaymentEditUiState.Loading)
                val autoPaymentToUpdate =
                    if (isNeedSetActiveEdit == true && autoPaymentData.cardId != null) {
                        autoPaymentData.copy(state = AutoPaymentsState.Active)
                    } else {
                        autoPaymentData
                    }
                when (updateAutoPayment.updateAutoPayment(data.autoPayment.id, autoPaymentToUpdate)) {
                    is RecurrentPaymentUpdateError -> {
                        emitState(AutoPaymentEditUiState.Idle)
                        sendSingleEvent(ShowCommonError(null))
                    }
                    is RecurrentPaymentUpdateSuccess -> {
                        emitState(AutoPaymentEditUiState.Idle)
                        sendSingleEvent(UpdateOrRemove(false))
                    }
                }
            } else {
                // No Loading is emitted on this path, so the state stays as it was.
                sendSingleEvent(ValidationErrors(errorFields))
            }
        }
    }

    /** The loaded data, for the screen's steps; null until loaded. */
    fun currentLoadedData(): AutoPaymentEditUiState.LoadedData? = loadedData()

    /** Stores changed loaded data and shows it. */
    fun setLoadedData(data: AutoPaymentEditUiState.LoadedData) = saveLoadedData(data)

    /** The chosen day of a specific-day charge, as the day dialog reads it. */
    val selectedDay: Int get() = chargeDayTo

    /**
     * Lets non-suspend handlers send an event by launching it in the view model's scope.
     */
    internal fun send(event: ViewEvent) {
        viewModelScope.launch { sendSingleEvent(event) }
    }

    /**
     * The payment module's answer to saving a card: a saved card is stored on the server, a failure
     * shows its message (the generic error when it has none), a cancel changes nothing.
     */
    fun onSaveCardResult(result: PaymentResult) {
        // The three lambdas handle success, failure and cancel in that order; a missing mask or
        // token is passed on as an empty string.
        result.handleResult(
            { success -> saveCardOnServer(success.bill.cardMask.orEmpty(), success.bill.token.orEmpty()) },
            { failure -> send(ShowCommonError(failure.message?.takeUnless { it.isEmpty() })) },
            { }
        )
    }

    fun onNotSaveClicked() = send(CloseScreen)

    fun onRemoveClicked() = send(ShowRemoveDialog)

    /**
     * Before a load succeeds the dialog opens with -1.
     */
    fun onSelectSpecificDayClicked() = send(ShowSelectDayDialog(selectedDay))

    /** A missing day arrives as 0 and is still passed on (the screen moves it up to the first day). */
    fun onSelectDayResult(bundle: Bundle) = send(SelectedDay(bundle.getInt("BUNDLE_RESULT_SELECT_PERIOD", 0)))

    /** The saved cards are offered only once data is loaded. */
    fun onSelectCardClicked() {
        val data = loadedData() ?: return
        // The payment's own card wins over the list's current card: payment card 12 and list
        // current 5 give a list offered with 12.
        send(ShowSavedCards(data.cards.copy(currentCardId = data.autoPayment.card?.id ?: data.cards.currentCardId)))
    }

    /**
     * Sends the screen's settings. An accrual charge carries its limit only while the limit is on
     * (-1.0 when its field is empty, which the check reports as an empty limit); a fixed charge
     * carries its sum, null when empty. An invoice-day charge carries no day. Nothing is sent
     * before data is loaded.
     */
    fun onSaveClicked(fixedSum: String, accrualLimit: String) {
        // The loaded data is needed here only for the card id sent with the update.
        val data = loadedData() ?: return
        val amount = if (chargeType == AutoPaymentsChargeType.Accrual) {
            // With the limit on, "abc" gives -1.0 and "300" gives 300.0; with the limit off the
            // amount is null whatever the field holds.
            if (accrualLimitEnabled) accrualLimit.toAmount() ?: -1.0 else null
        } else {
            fixedSum.toAmount()
        }
        // Any day type other than InvoiceDay sends chargeDayTo, which may still be -1 when no day
        // was chosen.
        val day = if (chargeDayType == AutoPaymentsChargeDayType.InvoiceDay) null else selectedDay
        updateAutoPaymentOnServer(
            AutoPaymentUpdateData(
                chargeType = ItemAutoPaymentChargeType(chargeType, amount),
                chargeDay = AutoPaymentRequestChargeDay(chargeDayType, day),
                cardId = data.autoPayment.card?.id,
            )
        )
    }

    /** The number in an amount field ("1 250.5 ₴" gives 1250.5), as the screen reads it; null when there is none. */
    private fun String.toAmount(): Double? = filter { it.isDigit() || it == '.' }.toDoubleOrNull()

    companion object {
        // The one key under which the loaded data is written and read in the saved state.
        private const val SAVED_STATE_YASNO_AUTO_PAYMENT = "SAVED_STATE_YASNO_AUTO_PAYMENT"
    }
}
