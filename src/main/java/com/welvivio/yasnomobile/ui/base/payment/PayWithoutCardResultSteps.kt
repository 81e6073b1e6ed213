package com.welvivio.yasnomobile.ui.base.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Gets the card payment module's answer for a bill paid with a new card. */
internal class PayInvoicesWithoutCardResultHandler(private val model: BottomPaymentViewModel) : (PayResult) -> Unit {
    override fun invoke(payResult: PayResult) = model.handlePayWithoutCardResult(payResult)
}

/** The bill [billNumber] is paid: the card is saved if asked, then the result screen opens. */
internal suspend fun BottomPaymentViewModel.processingPaySuccess(result: SuccessPayResult, billNumber: String) {
    ProcessingPayAction(this, result, billNumber)(viewModelScope)
}

internal suspend fun BottomPaymentViewModel.processingPayError(result: ErrorPayResult) = processingPay(result)

internal suspend fun BottomPaymentViewModel.processingPayCancelled() = processingPayConnect()

/** Saves the card the payment tokenised, in its own coroutine, and then opens the result of [billNumber]. */
internal fun BottomPaymentViewModel.saveCardAndShowResult(cardMask: String?, cardToken: String?, billNumber: String) {
    viewModelScope.launch { SaveCardAndShowResultStep(this@saveCardAndShowResult, cardMask.orEmpty(), cardToken.orEmpty(), billNumber).run() }
}

/** The load of the payment data has started. */
internal class LoadDataStartBlock(private val model: BottomPaymentViewModel) {
    suspend operator fun invoke() = model.emitState(YasnoPaymentsUiState.Loading)
}

/** Builds the payment data from the cards, the limits, the Visa offer and the configuration. */
internal class LoadDataCombiner(private val model: BottomPaymentViewModel) {
    suspend fun invoke(
        cards: com.welvivio.domain.models.payments.PaymentCardsData,
        params: com.welvivio.domain.models.payments.PaymentParams,
        promotion: com.welvivio.domain.use_case.configurations.VisaPromotion?,
        configuration: SerializableConfiguration,
    ): YasnoPaymentsUiState.LoadedPaymentsData = model.buildLoadedPaymentsData(configuration, cards, params, promotion)
}

