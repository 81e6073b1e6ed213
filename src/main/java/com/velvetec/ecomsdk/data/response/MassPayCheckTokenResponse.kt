/*
 * Holds card mask, expiration date and contract number, all required strings.
 */
package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

@Serializable
data class MassPayCheckTokenResponse(
    val cardMask: String,
    val expirationDate: String,
    val contractNumber: String
)
