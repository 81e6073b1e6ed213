/*
 * Holds maximal and minimal integer bounds; the constructor does not check their order.
 */
package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

data class AutoPaymentParamsLimit(
    val maximal: Int,
    val minimal: Int
) : Serializable
