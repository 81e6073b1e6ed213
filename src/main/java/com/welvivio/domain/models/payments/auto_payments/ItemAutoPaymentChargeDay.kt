/*
 * Serializable day range for charging, where the lower bound may be null.
 */
package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

data class ItemAutoPaymentChargeDay(
    val type: AutoPaymentsChargeDayType,
    val from: Int?,
    val to: Int,
) : Serializable
