/*
 * Serializable charge type paired with an optional amount that may be null.
 */
package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

data class ItemAutoPaymentChargeType(
    val type: AutoPaymentsChargeType,
    val amount: Double?,
) : Serializable
