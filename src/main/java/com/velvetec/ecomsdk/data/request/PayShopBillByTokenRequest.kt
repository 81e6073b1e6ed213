package com.velvetec.ecomsdk.data.request

import com.velvetec.ecomsdk.data.BasePaymentParams
import com.velvetec.ecomsdk.data.VelvetecCard
import com.velvetec.ecomsdk.util.formatAmount
import com.velvetec.ecomsdk.util.toYesOrNo
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Each instance gets a new random UUID id, so two requests built from the same data are not equal.
 */
@Serializable
data class PayShopBillByTokenRequest(
    val method: String = "p51_2",
    val id: String = UUID.randomUUID().toString(),
    val params: Params<PayShopBillByTokenRequestParams>
) {
    /**
     * Attributes 1 to 5 map by position to department, account, period, phone and email.
     * originalAmount stays null when originalBillAmount is null, and method and id keep their
     * defaults.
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
                cardNumber = velvetecCard.cardNumber,
                token = token,
                cvvCard = velvetecCard.cvv2,
                billAmount = params.billAmount.formatAmount(),
                billDepartment = params.attribute1,
                billAccount = params.attribute2,
                billPeriod = params.attribute3,
                billPhone = params.attribute4,
                billEmail = params.attribute5,
                billOrderNumber = params.billNumber,
                billTime = billTime,
                currency = params.billCurrency,
                signature = signature,
                preAuth = params.preAuth.toYesOrNo(),
                description = params.description,
                originalCurrency = params.originalBillCurrency,
                originalAmount = params.originalBillAmount?.formatAmount()
            )
        )
    )
}
