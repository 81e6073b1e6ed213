/*
 * Serializable bill fields for a signature request, all kept as strings; only billNumber may be
 * null.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class GetSignatureRequestParams(
    val billTime: String,
    val billNumber: String?,
    val payeeId: String,
    val billAmount: String
)
