/*
 * Serializable envelope with a fixed method code, Params-wrapped arguments, and a random UUID id
 * generated for each instance unless one is supplied.
 */
package com.velvetec.ecomsdk.data.request

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
internal data class GetCommissionRequest(
    val method: String = "p39_1",
    val id: String = UUID.randomUUID().toString(),
    val params: Params<GetCommissionRequestParams>
)
