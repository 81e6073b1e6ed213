/*
 * Builds a serializable verification request whose params come from a verification code, card
 * details and earlier verification data, while method and id keep their defaults.
 */
package com.velvetec.ecomsdk.data.request

import com.velvetec.ecomsdk.data.VelvetecCard
import com.velvetec.ecomsdk.data.inner.Verify2dData
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
internal data class Verify2dCardRequest(
    val method: String = "p57_3",
    val id: String = UUID.randomUUID().toString(),
    val params: Params<Verify2dCardRequestParams>,
) {

    /**
     * The arguments are positional, so their order must match Verify2dCardRequestParams. The bill
     * id fills three separate slots, and each call gets a new UUID id.
     */
    constructor(
        verificationCode: String,
        card: VelvetecCard,
        verify2dData: Verify2dData
    ) : this(
        params = Params(
            Verify2dCardRequestParams(
                verify2dData.bill.billId,
                verify2dData.bill.billId,
                verificationCode,
                verify2dData.md,
                card.cardNumber,
                card.expirationDate,
                verify2dData.bill.billId,
                card.cvv2,
                verify2dData.errorCode,
                verify2dData.bill.token,
                verify2dData.preauthFlag
            )
        )
    )

}
