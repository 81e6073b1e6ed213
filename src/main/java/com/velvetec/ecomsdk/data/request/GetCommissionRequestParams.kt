/*
 * Serializable string fields (payee, card BIN, bill amount, currency) that GetCommissionRequest
 * carries inside Params.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class GetCommissionRequestParams(
    val payeeId: String,
    val cardBin: String,
    val billAmount: String,
    val currency: String
)
