package com.welvivio.yasnomobile.ui.base.payment

/**
 * The outcome of a card payment in the payment module: paid (with the card it saved), failed, or
 * cancelled by the user.
 */
sealed class PayResult

class SuccessPayResult(
    val cardMask: String?,
    val cardToken: String?,
) : PayResult()

class ErrorPayResult(
    val errorMessage: String?,
) : PayResult()

object PayResultCancelled : PayResult()
