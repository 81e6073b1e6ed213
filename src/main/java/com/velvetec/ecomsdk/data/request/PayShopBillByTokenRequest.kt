/*
 * Builds the serializable request body for paying a shop bill with a card token, packing the card
 * fields, token, bill time, signature and shared payment parameters into one nested Params object.
 */
package com.velvetec.ecomsdk.data.request

import com.velvetec.ecomsdk.data.BasePaymentParams
import com.velvetec.ecomsdk.data.VelvetecCard
import com.velvetec.ecomsdk.util.formatAmount
import com.velvetec.ecomsdk.util.toYesOrNo
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Each instance gets a fresh random UUID as id unless one is passed, and method defaults to a
 * fixed string, so callers usually supply only params.
 */
@Serializable
internal data class PayShopBillByTokenRequest(
    val method: String = "p51_2",
    val id: String = UUID.randomUUID().toString(),
    val params: Params<PayShopBillByTokenRequestParams>
) {
    /**
     * Maps the inputs field by field: both amounts go through formatAmount, preAuth is converted
     * by toYesOrNo, description is sent as contractNumber, and originalBillAmount stays null when
     * absent because of the safe call.
     */
    constructor(
        billTime: String,
        velvetecCard: VelvetecCard,
        token: String,
        params: BasePaymentParams,
        signature: String
    ) : this(
        params = Params(
            PayShopBillByTokenRequestParams(
                payeeId = params.payeeId,
                cardNumberMasked = velvetecCard.cardNumber,
                tokenData = token,
                cvv2 = velvetecCard.cvv2,
                billAmount = params.billAmount.formatAmount(),
                attribute1 = params.attribute1,
                attribute2 = params.attribute2,
                attribute3 = params.attribute3,
                attribute4 = params.attribute4,
                attribute5 = params.attribute5,
                billNumber = params.billNumber,
                billTime = billTime,
                billCurrency = params.billCurrency,
                signature = signature,
                preauthFlag = params.preAuth.toYesOrNo(),
                contractNumber = params.description,
                originalCurrency = params.originalBillCurrency,
                originalBillAmount = params.originalBillAmount?.formatAmount()
            )
        )
    )
}
