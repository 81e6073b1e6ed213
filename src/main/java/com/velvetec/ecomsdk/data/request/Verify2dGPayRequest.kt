/*
 * Builds the serializable "p57_4" request, which wraps the bill id and a verification code in
 * Params.
 */
package com.velvetec.ecomsdk.data.request

import com.velvetec.ecomsdk.data.inner.Verify2dData
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Unless one is passed, each instance gets a fresh random UUID as its id.
 */
@Serializable
internal data class Verify2dGPayRequest(
    val method: String = "p57_4",
    val id: String = UUID.randomUUID().toString(),
    val params: Params<Verify2dGPayRequestParams>
) {

    /**
     * Takes the bill id from verify2dData.bill and keeps the default method and id.
     */
    constructor(
        verificationCode: String,
        verify2dData: Verify2dData
    ) : this(
        params = Params(
            Verify2dGPayRequestParams(
                verify2dData.bill.billId,
                verificationCode
            )
        )
    )
}
