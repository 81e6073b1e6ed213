/*
 * Balance with the next accrual; recommendedAmount defaults to null, and recommendedAmounts holds
 * untyped JSON values.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedAmountDto(
    @JvmField val balance: Double,
    @JvmField val nextAccrual: Accrual,
    @JvmField val recommendedAmount: Double? = null,
    @JvmField val recommendedAmounts: List<Any?>
)
