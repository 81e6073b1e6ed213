/*
 * Carries the fields of a bill payment request, pairing a payee and bill amount with a JSON
 * payment token, for kotlinx serialization.
 */
package com.velvetec.ecomsdk.data.request

import com.google.gson.JsonObject
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class PayShopBillByGoogleRequestParams(

    val payeeId: String,
    @Contextual
    val gPayToken: JsonObject,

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
    val originalBillAmount: String? = null
)
