/*
 * Holds a payment response whose postData is fixed at construction, so copy() recomputes it from
 * the copied fields, while equals, hashCode and toString leave it out.
 */
package com.welvivio.domain.models.payments

import java.net.URLEncoder

data class PaymentWithGooglePayResponse(
    val actionMPI: String,
    val pareq: String,
    val md: String,
    val termUrl: String,
    val isNeed3DS: Boolean,
): java.io.Serializable {

    // URL-encoded PaReq/MD/TermUrl form data, built once at construction
    val postData: String =
        "PaReq=${URLEncoder.encode(pareq, "UTF-8")}&MD=${URLEncoder.encode(md, "UTF-8")}&TermUrl=${URLEncoder.encode(termUrl, "UTF-8")}"
}
