/*
 * Holds integer from and to bounds; the constructor does not check their order.
 */
package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

data class AutoPaymentParamsDates(
     val from: Int,
     val to: Int
) : Serializable
