/*
 * Routes a payment result to its matching handler, launched in the view model's scope; result
 * types not listed here are ignored.
 */
package com.welvivio.yasnomobile.ui.base.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun BottomPaymentViewModel.handlePayWithoutCardResult(payResult: PayResult) {
    if (payResult is SuccessPayResult) {
        // A success is dropped when no amount is selected.
        val pair = selectedRecommendedAmountText ?: return
        viewModelScope.launch { processingPaySuccess(payResult, pair) }
    } else if (payResult is ErrorPayResult) {
        viewModelScope.launch { processingPayError(payResult) }
    } else if (payResult is PayResultCancelled) {
        viewModelScope.launch { processingPayCancelled() }
    }
}
