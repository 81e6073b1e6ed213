/*
 * Decodes a receipt reply with kotlinx.serialization; fields absent from the input fall back to
 * false and an empty id.
 */
package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

@Serializable
internal class ReceiptResponse(
        val result: Boolean = false,
        val id: String = ""
)
