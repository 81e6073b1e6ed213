/*
 * Wraps a single integer id as a Serializable value.
 */
package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

data class AutoPaymentSaveItem(
    val id: Int
) : Serializable
