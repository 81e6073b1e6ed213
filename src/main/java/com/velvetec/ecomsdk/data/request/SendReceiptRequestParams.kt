/*
 * Serializable pair of an id and an email, carried inside SendReceiptRequest's Params.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class SendReceiptRequestParams(
    val id: String,
    val email: String
)
