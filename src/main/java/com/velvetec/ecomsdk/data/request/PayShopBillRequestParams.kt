/*
 * Groups the card details, amount, currency, time and signature for paying a shop bill into one
 * serializable value; every field is text, and the optional ones default to null.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates this class's serializer; when decoding, each non-null
 * field without a default must be present.
 */
@Serializable
internal data class PayShopBillRequestParams(
    val payeeId: String,
    val cardNumber: String,
    val expirationDate: String,
    val cvv2: String,
    val billAmount: String,
    val attribute1: String? = null,
    val attribute2: String? = null,
    val attribute3: String? = null,
    val attribute4: String? = null,
    val attribute5: String? = null,
    val billNumber: String? = null,
    val billTime: String,
    val billCurrency: String,
    val signature: String,
    val preauthFlag: String? = null,
    val contractNumber: String? = null,
    val originalCurrency: String? = null,
    val originalBillAmount: String? = null,
    val recipientEmail: String? = null,
)
