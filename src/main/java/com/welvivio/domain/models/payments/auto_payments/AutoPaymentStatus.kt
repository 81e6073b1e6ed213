/*
 * Holds two boolean flags and a nullable id, with no check that ties them together.
 */
package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

data class AutoPaymentStatus(
    val hasAutoPayments: Boolean,
    val hasErrors: Boolean,
    val errorAutoPaymentId: Int?
) : Serializable
