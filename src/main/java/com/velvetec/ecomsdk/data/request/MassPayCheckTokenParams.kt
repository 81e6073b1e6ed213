/*
 * Serializable token, contract number and credentials, which MassPayCheckTokenRequest wraps in
 * Params.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class MassPayCheckTokenParams(
    val token: String,
    val contractNumber: String,
    val credentials: String,
)
