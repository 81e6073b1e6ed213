/*
 * Serializable request with a fixed default method code, a new random UUID id for each instance,
 * and wrapped params.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
internal data class SendReceiptRequest(
    val method: String = "p185_1",
    val id: String = UUID.randomUUID().toString(),
    val params: Params<SendReceiptRequestParams>
)
