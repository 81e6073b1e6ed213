/*
 * Serializable commission reply: a total amount, its commission, per-payee entries as PayeeData,
 * and a display text.
 */
package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

@Serializable
internal data class MassPayGetComissionResponse(
    val amount: Double,
    val commission: Double,
    val payeeData: List<PayeeData>,
    val totalCommissionText: String,
)
