package com.welvivio.domain.models.balance

import java.io.Serializable
import java.time.ZonedDateTime

/**
 * getSelectedAmountIndex compares Doubles exactly, so it returns -1 when recommendedAmount is
 * missing from the list; index 1 exists only with two or more amounts.
 */
data class TopUpData(
    val balance: Double,
    val nextAccrualStart: ZonedDateTime?,
    val nextAccrualEnd: ZonedDateTime?,
    val recommendedAmount: Double?,
    val recommendedAmounts: List<Double>
) : Serializable {
    /** Returns the position of `recommendedAmount` in `recommendedAmounts`, or `1` if there is no recommended amount */
    fun getSelectedAmountIndex(): Int =
        if (recommendedAmount != null) recommendedAmounts.indexOf(recommendedAmount) else 1
}
