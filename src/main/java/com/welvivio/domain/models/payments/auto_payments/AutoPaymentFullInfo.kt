/*
 * Gathers one auto payment's account details, service type, state, charge type and day, plus an
 * optional card and last transaction; serializing it needs every non-null nested value to be
 * serializable too.
 */
package com.welvivio.domain.models.payments.auto_payments

import com.welvivio.domain.models.energy_common.ServiceType

data class AutoPaymentFullInfo(
    val id: Int,
    val accountId: Int,
    val accountNumber: String?,
    val name: String?,
    val address: String?,
    val applicationType: ServiceType,
    val state: AutoPaymentsState,
    val chargeType: ItemAutoPaymentChargeType,
    val chargeDay: ItemAutoPaymentChargeDay,
    val card: AutoPaymentCard?,
    val lastTransaction: AutoPaymentLastTransaction?,
): java.io.Serializable
