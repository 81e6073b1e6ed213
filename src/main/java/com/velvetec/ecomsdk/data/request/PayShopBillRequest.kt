/*
 * Builds the serialized request for paying a shop bill by card. It carries a method tag, a random
 * id and the parameters wrapped in Params. The secondary constructor assembles those parameters
 * from BasePaymentParams, the card, a bill time and a signature.
 */
package com.velvetec.ecomsdk.data.request

import com.velvetec.ecomsdk.data.BasePaymentParams
import com.velvetec.ecomsdk.data.VelvetecCard
import com.velvetec.ecomsdk.util.formatAmount
import com.velvetec.ecomsdk.util.toExpireDate
import com.velvetec.ecomsdk.util.toYesOrNo
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Unless given explicitly, each instance gets a fresh random UUID id and the method "p50_3".
 */
@Serializable
internal data class PayShopBillRequest(
    val method: String = "p50_3",
    val id: String = UUID.randomUUID().toString(),
    val params: Params<PayShopBillRequestParams>,
) {
    /**
     * Arguments are positional, so their order must match PayShopBillRequestParams. A null
     * originalBillAmount stays null instead of being formatted.
     */
    constructor(
        billTime: String,
        params: BasePaymentParams,
        card: VelvetecCard,
        signature: String
    ) : this(
        params = Params(
            PayShopBillRequestParams(
                params.payeeId,
                card.cardNumber,
                card.expirationDate.toExpireDate(),
                card.cvv2,
                params.billAmount.formatAmount(),
                params.attribute1,
                params.attribute2,
                params.attribute3,
                params.attribute4,
                params.attribute5,
                params.billNumber,
                billTime,
                params.billCurrency,
                signature,
                params.preAuth.toYesOrNo(),
                params.description,
                params.originalBillCurrency,
                params.originalBillAmount?.formatAmount(),
                params.emailAddress
            )
        )
    )
}
