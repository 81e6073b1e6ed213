/*
 * Same envelope shape as GetCommissionRequest, with a different fixed method code and
 * GetSignatureRequestParams as arguments; the default id is a new random UUID.
 */
package com.velvetec.ecomsdk.data.request

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
internal data class GetSignatureRequest(
    val method: String = "p302",
    val id: String = UUID.randomUUID().toString(),
    val params: Params<GetSignatureRequestParams>,
)
