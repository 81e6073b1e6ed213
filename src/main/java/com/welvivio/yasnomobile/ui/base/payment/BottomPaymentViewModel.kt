package com.welvivio.yasnomobile.ui.base.payment

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.payments.Invoice
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

private fun BottomPaymentViewModel.processingPay(result: PayResult) {
    // Every result that is not an ErrorPayResult, success included, leads to the connect event.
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

private suspend fun BottomPaymentViewModel.processingPayConnect() {
    sendSingleEvent(
        ConnectFromYasnoCollector
    )
}

private fun BottomPaymentViewModel.processingPayWithPreauth(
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
                // Runs before the first value is collected, so the connect event always precedes
                // the payment result or error.
                processingPayWithPreauthConnect()
            }.catch {
                // Only catches failures upstream of this point; an exception thrown while handling
                // a response in collectLatest is not shown as an error here.
                processingPayWithPreauthError()
            }.collectLatest { paymentWithSavedCardResponse ->
                processingPayWithPreauthResult(paymentWithSavedCardResponse)
            }
        }
        is ErrorPayResult -> viewModelScope.launch {
            processingPayWithPreauthFailure(result)
        }
        else -> viewModelScope.launch {
            processingPayWithPreauthConnectFromYasno()
        }
    }
}

private suspend fun BottomPaymentViewModel.processingPayWithPreauthConnect() {
    sendSingleEvent(
        ConnectByAccountNumberCollector
    )
}

private suspend fun BottomPaymentViewModel.processingPayWithPreauthResult(
    paymentWithSavedCardResponse: PaymentWithSavedCardResponse,
) {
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
 * Cast holds only because the caller passes the ErrorPayResult branch here; any other PayResult
 * would throw ClassCastException.
 */
private suspend fun BottomPaymentViewModel.processingPayWithPreauthFailure(result: PayResult) {
    sendSingleEvent(
        ShowError((result as ErrorPayResult).errorMessage)
    )
}

private suspend fun BottomPaymentViewModel.processingPayWithPreauthConnectFromYasno() {
    sendSingleEvent(
        ConnectFromYasnoCollector
    )
}

private fun BottomPaymentViewModel.saveAndEmit() {
    viewModelScope.launch {
        getPaymentsData().also {
            saveAndEmitState(it)
        }
    }
}
