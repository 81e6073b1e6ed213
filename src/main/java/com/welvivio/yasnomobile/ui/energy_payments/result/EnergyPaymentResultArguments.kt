/*
 * Serializable arguments for the payment result: method, transaction id and commission flag.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result

import java.io.Serializable

data class EnergyPaymentResultArguments(
    val payMethod: String,
    val transactionId: String,
    val hasCommission: Boolean,
): Serializable
