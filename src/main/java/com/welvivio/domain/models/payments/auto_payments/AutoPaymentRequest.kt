/*
 * Combines an account id, a nullable card id, a charge type and a charge day into one value.
 */
package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

data class AutoPaymentRequest(
    val accountId: Int,
    val cardId: Int?,
    val chargeType: ItemAutoPaymentChargeType,
    val chargeDay: AutoPaymentRequestChargeDay
) : Serializable
