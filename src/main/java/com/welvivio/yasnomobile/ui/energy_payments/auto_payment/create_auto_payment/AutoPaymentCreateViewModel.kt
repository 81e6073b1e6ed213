/*
 * Drives the screen that creates an auto payment. On start it combines accounts, cards,
 * auto-payment params and the payee id into one LoadedData snapshot. That snapshot lives in
 * SavedStateHandle, and every later change writes it back there and re-emits it as the UI state.
 * Submitting validates the amount against the params' limits and checks that a card is chosen,
 * then either sends the request or reports the failed fields. Saving a card reloads the card list
 * into the snapshot.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequest
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType
import com.welvivio.domain.use_case.PaymentsUseCase
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsFetcher
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentErrorFieldType
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment.AutoPaymentCreateUiState.LoadedData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import cards.LoadPaymentCardsUseCase
import com.welvivio.domain.use_case.invoke
import com.welvivio.domain.use_case.loadAutoPaymentParams
import com.welvivio.domain.use_case.payments.recurrent.invoke
import cards.LoadPayeeIdUseCase
import cards.SaveCardUseCase

class AutoPaymentCreateViewModel(
    private val savedState: SavedStateHandle,
    private val paymentsUseCase: PaymentsUseCase,
    private val loadPaymentCardsData: LoadPaymentCardsUseCase,
    private val loadPayeeId: LoadPayeeIdUseCase,
    private val paymentParamsUseCase: PaymentsUseCase,
    private val saveCard: SaveCardUseCase,
    private val saveAutoPayment: RecurrentPaymentsFetcher,
) :
    BaseViewModel<AutoPaymentCreateUiState, AutoPaymentCreateEvent>(AutoPaymentCreateUiState.Idle) {

    /**
     * Stays 0 unless loadData finds the preselected account id among the loaded accounts.
     */
    var selectedAccountIndex = 0
    var isSubmitting: Boolean = false
    /**
     * Null when the screen was opened without this argument.
     */
    private val createByAccountId = savedState.get<Int?>("CreateByAccountID")
    var chargeType = AutoPaymentsChargeType.Accrual
    var chargeDayType = AutoPaymentsChargeDayType.InvoiceDay
    /**
     * Holds -1 until loadData has read the params' availableDates.from.
     */
    var availableDateFrom: Int = -1

    init {
        viewModelScope.launch {
            loadData()
        }
    }

    /**
     * Only the first combined value is used. If any source fails, catch sends a ShowCommonError
     * with a null message and firstOrNull yields null, so no snapshot is saved and the state stays
     * Loading.
     */
    private suspend fun loadData() {
        val autoPaymentsAccountsData = paymentsUseCase()
        val loadPaymentCardsData = this.loadPaymentCardsData()
        val paymentParams = paymentParamsUseCase.loadAutoPaymentParams()
        val paymentPayeeId = loadPayeeId.getPayeeIdForCardSaving()
        combine(
            autoPaymentsAccountsData,
            loadPaymentCardsData,
            paymentParams,
            paymentPayeeId
        ) { autoPaymentAccounts, cardsData, params, payeeId ->
            availableDateFrom = params.availableDates.from
            createByAccountId?.let { accountId ->
                // -1 means no account was preselected
                if (accountId != -1) {
                    // Every item is checked, so if ids repeat the last matching index wins; with
                    // no match the index keeps its earlier value.
                    autoPaymentAccounts.forEachIndexed { index, item ->
                        if (accountId == item.id) {
                            selectedAccountIndex = index
                        }
                    }
                }
            }

            LoadedData(autoPaymentAccounts, cardsData, params, payeeId.payeeId)
        }.onStart {
            emitState(AutoPaymentCreateUiState.Loading)
        }.catch {
            sendSingleEvent(ShowCommonError(null))
        }.firstOrNull()?.run { saveAndEmit(this) }
    }

    // The stored data as the screen and its result listener read it.
    val loadedData: LoadedData?
        @JvmName("loadedData") get() = getLoadedData()

    /**
     * Setting the snapshot goes through the same save-then-emit path as loading.
     */
    fun updateLoadedData(data: LoadedData) = saveAndEmit(data)

    fun getLoadedData() =
        savedState.get<LoadedData?>("SAVED_STATE_YASNO_AUTO_PAYMENT")

    /**
     * The data is written before the coroutine starts, and the coroutine reads it back from saved
     * state, so the emitted state is whatever the handle holds at that moment.
     */
    fun saveAndEmit(data: LoadedData) {
        savedState["SAVED_STATE_YASNO_AUTO_PAYMENT"] = data
        viewModelScope.launch {
            getLoadedData()?.run { emitState(this) }
        }
    }

    /**
     * Emits Loading first, and each exit path decides whether loaded data is shown again.
     */
    fun saveAutoPaymentOnServer(autoPaymentData: AutoPaymentRequest) {
        viewModelScope.launch {
            emitState(AutoPaymentCreateUiState.Loading)
            val validationErrorList = arrayListOf<AutoPaymentErrorFieldType>()
            // With no loaded snapshot the amount checks are skipped, and only the card check below
            // can fail.
            getLoadedData()?.params?.let { params ->
                val chargeType = autoPaymentData.chargeType.type
                val chargeTypeAmount = autoPaymentData.chargeType.amount
                // Accrual treats a null amount as valid and -1.0 as empty. For example, with
                // limits 10 to 5000, an amount of 5 adds minAccrualLimit.
                if (chargeType == AutoPaymentsChargeType.Accrual) {
                    chargeTypeAmount?.let {
                        if (it == -1.0) {
                            validationErrorList.add(AutoPaymentErrorFieldType.emptyAccrualLimit)
                        } else if (it < params.limit.minimal) {
                            validationErrorList.add(AutoPaymentErrorFieldType.minAccrualLimit)
                        } else if (it > params.limit.maximal) {
                            validationErrorList.add(AutoPaymentErrorFieldType.maxAccrualLimit)
                        }
                    }
                } else {
                    // A fixed sum has no sentinel: only null counts as empty.
                    if (chargeTypeAmount == null)
                        validationErrorList.add(AutoPaymentErrorFieldType.emptyFixedSum)
                    else if (chargeTypeAmount < params.limit.minimal)
                        validationErrorList.add(AutoPaymentErrorFieldType.minFixedSum)
                    else if (chargeTypeAmount > params.limit.maximal)
                        validationErrorList.add(AutoPaymentErrorFieldType.maxFixedSum)
                }
            }
            // This also fails when no snapshot is loaded, because the safe-call chain yields null.
            if (getLoadedData()?.cards?.currentCardId == null) {
                validationErrorList.add(AutoPaymentErrorFieldType.emptyCard)
            }

            if (validationErrorList.isEmpty()) {
                // Returning from the launch after collect ends means neither ValidationErrors nor
                // the snapshot re-emit below runs for a submitted request.
                return@launch saveAutoPayment(autoPaymentData).catch {
                    sendSingleEvent(ShowCommonError(it.message ?: ""))
                }.collect { save ->
                    val dept = save.debt
                    val amount = dept?.amount ?: 0.0
                    // A missing debt becomes amount 0.0 and a missing card id becomes -1 in the
                    // result.
                    val cardId = autoPaymentData.cardId ?: -1
                    val result =
                        DebtAutoPaymentResult(autoPaymentData.accountId, amount, cardId)
                    sendSingleEvent(CreateAutoPayment(result))
                }
            }
            // Only reached when validation failed. Re-emitting the snapshot afterwards replaces
            // the Loading state.
            sendSingleEvent(ValidationErrors(validationErrorList))
            getLoadedData()?.run { saveAndEmit(this) }
        }
    }

    // The payment module's bill may lack the mask or the token; they are sent empty then.
    @JvmName("saveCardOnServerNullable")
    fun saveCardOnServer(cardMask: String?, cardToken: String?) =
        saveCardOnServer(cardMask.orEmpty(), cardToken.orEmpty())

    /**
     * Each value the save flow emits triggers a card reload; errors surface as ShowCommonError
     * with an empty string when the message is null.
     */
    fun saveCardOnServer(cardMask: String, cardToken: String) {
        viewModelScope.launch {
            saveCard.saveCard(cardMask, cardToken).onStart {
                emitState(AutoPaymentCreateUiState.Loading)
            }.catch {
                sendSingleEvent(ShowCommonError(it.message ?: ""))
            }.collect {
                reloadCards()
            }
        }
    }

    /**
     * Only the cards field of the stored snapshot is replaced. If nothing is stored yet, the
     * reloaded cards are dropped.
     */
    private fun reloadCards() {
        viewModelScope.launch {
            loadPaymentCardsData().catch {
                sendSingleEvent(ShowCommonError(it.message ?: ""))
            }.collect { cards ->
                getLoadedData()?.run {
                    saveAndEmit(copy(cards = cards))
                }
            }
        }
    }
}
