/*
 * Wraps card payment parameters with two flow flags, both on by default: whether to show the
 * receipt screen and whether to return to details after an error.
 */
package com.velvetec.ecomsdk.data.contract_params

import com.velvetec.ecomsdk.data.CardPaymentParams

class CardPaymentContractParams(
    val paymentParams: CardPaymentParams,
    val showReceiptScreen: Boolean = true,
    val returnToDetailsAfterErrorEnabled: Boolean = true
) {
    override fun toString(): String {
        return "CardPaymentContractParams(paymentParams=$paymentParams, showReceiptScreen=$showReceiptScreen, returnToDetailsAfterErrorEnabled=$returnToDetailsAfterErrorEnabled)"
    }
}
