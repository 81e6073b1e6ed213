/*
 * Finds the payment params for a debt payment, from savedState or by loading them, and passes them
 * to validatePay.
 */
package com.welvivio.yasnomobile.ui.account

import com.welvivio.domain.models.payments.PaymentParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun AccountViewModel.validateAndPayDebt(
    cardId: Int, accountId: Int, debt: Double
) {
    // saved payment params are used when present, otherwise they are loaded
    val paymentParams =
        savedState.get<PaymentParams>("SAVED_STATE_YASNO_PAY_PARAMS") ?: (loadPaymentParams()
            .onStart { emitState(Loading(true)) }
            .catch { emitState(Idle.instance); sendSingleEvent(ShowCommonError.INSTANCE) }
            .collect { result ->
                when (result) {
                    is PaymentParams -> {
                        validatePay(cardId, accountId, debt, result)
                    }
                }
            })

    // collect returns Unit, so paymentParams is a PaymentParams only when it came from savedState.
    // Loaded params were already validated inside collect, and this check keeps validatePay from
    // running on Unit or a second time.
    if (paymentParams is PaymentParams) {
        validatePay(cardId, accountId, debt, paymentParams)
    }
}
