/*
 * Builds the serializable request for paying a shop bill with a card token; the secondary
 * constructor merges bill time, card number, token and signature with BasePaymentParams into
 * PaySecuredShopBillByTokenRequestParams inside Params.
 */
package com.velvetec.ecomsdk.data.request

import com.velvetec.ecomsdk.data.BasePaymentParams
import com.velvetec.ecomsdk.data.VelvetecCard
import com.velvetec.ecomsdk.util.formatAmount
import com.velvetec.ecomsdk.util.toYesOrNo
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Unless an id is passed, each instance gets a fresh random UUID string, while method defaults to
 * p51_4.
 */
@Serializable
internal data class PaySecuredShopBillByTokenRequest(
    val method: String = "p51_4",
    val id: String = UUID.randomUUID().toString(),
    val params: Params<PaySecuredShopBillByTokenRequestParams>,
) {
    /**
     * Arguments are passed by position, so their order must match the
     * PaySecuredShopBillByTokenRequestParams constructor; the safe call leaves a null
     * originalBillAmount null instead of formatting it.
     */
    constructor(
        billTime: String,
        velvetecCard: VelvetecCard,
        token: String,
        params: BasePaymentParams,
        signature: String,
    ) : this(
        params = Params(
            data = PaySecuredShopBillByTokenRequestParams(
                params.payeeId,
                velvetecCard.cardNumber,
                token,
                params.billAmount.formatAmount(),
                params.description,
                params.attribute1,
                params.attribute2,
                params.attribute3,
                params.attribute4,
                params.attribute5,
                params.billNumber,
                billTime,
                signature,
                params.preAuth.toYesOrNo(),
                params.originalBillCurrency,
                params.originalBillAmount?.formatAmount(),
            )
        )
    )
}
