/*
 * Serializable payment constraints made of commission parameters plus limit and minimum amounts.
 */
package com.welvivio.domain.models.payments

import java.io.Serializable

data class PaymentParams(
    val commission: CommissionParams,
    val limit: Double,
    val minimum: Double
) : Serializable
