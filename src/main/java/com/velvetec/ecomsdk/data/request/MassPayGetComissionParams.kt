/*
 * Serializable parameters for a bills commission request, carrying the bills with token, send
 * currency and credentials.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class MassPayGetComissionParams(
    val bills: List<Bill>,
    val token: String,
    val sendCurrency: String,
    val credentials: String,
)
