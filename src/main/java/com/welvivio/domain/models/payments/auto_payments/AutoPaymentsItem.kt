/*
 * Serializable record of one auto-payment entry: its account, optional name and address, state,
 * charge settings and an error flag.
 */
package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

data class AutoPaymentsItem(
    val id: Int, val accountId: Int, val name: String?, val address: String?,
    val state: AutoPaymentsState,
    val chargeType: ItemAutoPaymentChargeType, val chargeDay: ItemAutoPaymentChargeDay,
    val hasError: Boolean
) : Serializable
