/*
 * Serializable snapshot of a bill's amount, commission, card number and currency; only billNumber
 * may be null.
 */
package com.velvetec.ecomsdk.data.inner

import com.velvetec.ecomsdk.util.Constant
import kotlinx.serialization.Serializable

@Serializable
data class CommissionScreenData(
    val billNumber: String?,
    val cardNumber: String,
    val billAmount: Double,
    val commission: Double,
    @Constant.BillCurrency
    val currency: String,
)
