/*
 * Pairs a charge-day type with a payment day that may be null.
 */
package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

data class AutoPaymentRequestChargeDay(
    val type: AutoPaymentsChargeDayType,
    val paymentDay: Int?
) : Serializable
