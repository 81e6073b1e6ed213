/*
 * Wraps token payment parameters with the same two flow flags, both on by default, controlling the
 * receipt screen and the return to details after an error.
 */
package com.velvetec.ecomsdk.data.contract_params

import com.velvetec.ecomsdk.data.TokenPaymentParams

class TokenPaymentContractParams(
    val paymentParams: TokenPaymentParams,
    val showReceiptScreen: Boolean = true,
    val returnToDetailsAfterErrorEnabled: Boolean = true
) {
    override fun toString(): String {
        return "TokenPaymentContractParams(paymentParams=$paymentParams, showReceiptScreen=$showReceiptScreen, returnToDetailsAfterErrorEnabled=$returnToDetailsAfterErrorEnabled)"
    }
}
