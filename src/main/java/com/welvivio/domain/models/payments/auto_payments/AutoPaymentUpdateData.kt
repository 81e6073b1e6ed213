/*
 * Every field defaults to null, so callers can pass any subset by name; an explicit null looks the
 * same as an omitted field.
 */
package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

data class AutoPaymentUpdateData(
    val state: AutoPaymentsState? = null,
    val chargeType: ItemAutoPaymentChargeType? = null,
    val chargeDay: AutoPaymentRequestChargeDay? = null,
    val cardId: Int? = null
) : Serializable
