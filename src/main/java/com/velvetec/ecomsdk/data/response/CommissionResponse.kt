/*
 * Holds a bill amount and its commission, both decoded as doubles.
 */
package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

@Serializable
data class CommissionResponse(
    val billAmountUAH: Double,
    val commissionUAH: Double
)
