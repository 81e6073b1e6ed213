/*
 * Groups two day ranges, a limit pair and an integer into one Serializable value.
 */
package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

data class AutoPaymentParams(
    val accrualDates: AutoPaymentParamsDates,
    val availableDates: AutoPaymentParamsDates,
    val limit: AutoPaymentParamsLimit,
    val loyaltyProgramDueDate: Int
) : Serializable
