/*
 * One labelled line of an invoice's payment details: its kind and its text.
 */
package com.welvivio.domain.models.invoice_details

import java.io.Serializable

data class PaymentDetails(
    val type: DetailsType,
    val value: String,
) : Serializable {
    enum class DetailsType {
        Receipient, IBAN, EDRPOU, PaymentPurpose, TotalToPay, Unknown
    }
}
