package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * recommendedAmount has a default; recommendedAmounts is required and holds untyped elements.
 */
@JsonClass(generateAdapter = true)
data class RecommendedAmountDto(
    val balance: Double,
    val nextAccrual: Accrual,
    val recommendedAmount: Double? = null,
    val recommendedAmounts: List<Any?>
)
