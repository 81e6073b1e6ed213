/*
 * Pairs a last transaction's optional id with the issue recorded for it.
 */
package com.welvivio.domain.models.payments.auto_payments

data class AutoPaymentLastTransaction(
    val id: String?,
    val issue: AutoPaymentIssueType,
): java.io.Serializable
