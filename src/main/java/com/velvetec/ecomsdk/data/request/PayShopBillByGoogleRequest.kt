/*
 * Builds a serializable request that sends a Google Pay token with the details of a shop bill,
 * tagged with a fixed method name and a random UUID as its id. The secondary constructor maps
 * BasePaymentParams and a bill time and signature into PayShopBillByGoogleRequestParams.
 */
package com.velvetec.ecomsdk.data.request

import com.google.gson.JsonParser
import com.velvetec.ecomsdk.data.BasePaymentParams
import com.velvetec.ecomsdk.util.formatAmount
import com.velvetec.ecomsdk.util.toYesOrNo
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * The secondary constructor parses gPayToken with Gson, which throws if the string is not valid
 * JSON or not a JSON object. It formats both amounts, leaves originalBillAmount null when it is
 * absent, and converts preAuth with toYesOrNo.
 */
@Serializable
internal data class PayShopBillByGoogleRequest(
    val method: String = "p180_1",
    val id: String = UUID.randomUUID().toString(),
    val params: Params<PayShopBillByGoogleRequestParams>
) {

    // Builds the request from the payment parameters and the Google Pay token.
    constructor(
        billTime: String,
        params: BasePaymentParams,
        gPayToken: String,
        signature: String
    ) : this(
        params = Params(
            PayShopBillByGoogleRequestParams(
                params.payeeId, JsonParser.parseString(gPayToken).asJsonObject,
                params.billAmount.formatAmount(),
                params.attribute1, params.attribute2, params.attribute3, params.attribute4, params.attribute5,
                params.billNumber,
                billTime, params.billCurrency, signature, params.preAuth.toYesOrNo(), params.description,
                params.originalBillCurrency, params.originalBillAmount?.formatAmount()
            )
        ),
    )
}
