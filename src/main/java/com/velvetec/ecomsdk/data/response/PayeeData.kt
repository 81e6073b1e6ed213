/*
 * One payee's entry in the commission reply: an id, a description and that payee's commission.
 */
package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

@Serializable
internal data class PayeeData(
    val id: String,
    val description: String,
    val commission: Double,
)
