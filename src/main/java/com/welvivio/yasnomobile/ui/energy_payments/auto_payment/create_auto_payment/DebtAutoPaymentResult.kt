/*
 * Carries an account id, its debt amount and a card id.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment

import java.io.Serializable

data class DebtAutoPaymentResult(
	val accountId : Int,
	val debt : Double,
	val cardId: Int
): Serializable
