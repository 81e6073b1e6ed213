/*
 * Holds the fields of one request as an immutable value that kotlinx.serialization can encode and
 * decode; even the amount, time and flag fields are plain strings.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

/**
 * Seven fields have no default and must always be supplied; the other nine are nullable and
 * default to null when omitted.
 */
@Serializable
internal data class PaySecuredShopBillByTokenRequestParams(
    val payeeId: String,
    val cardNumberMasked: String,
    val tokenData: String,
    val billAmount: String,
    val contractNumber: String? = null,
    val attribute1: String? = null,
    val attribute2: String? = null,
    val attribute3: String? = null,
    val attribute4: String? = null,
    val attribute5: String? = null,
    val billNumber: String? = null,
    val billTime: String,
    val signature: String,
    val preauthFlag: String,
    val originalCurrency: String? = null,
    val originalBillAmount: String? = null,
)
