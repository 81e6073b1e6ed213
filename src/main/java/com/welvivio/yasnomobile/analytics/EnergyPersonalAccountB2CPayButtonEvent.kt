/*
 * Reports a personal-account pay button click, always tagged b2c, with the id as text and balance
 * mapped by toBalanceStatus.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent

class EnergyPersonalAccountB2CPayButtonEvent(
    val accountId: Int,
    val balance: Double = 0.0,
): AnalyticsEvent(
    "pay_pacc_butt_click",
    mapOf(
        "account_id" to accountId.toString(),
        "account_type" to "b2c",
        "balance_status_to_pay" to balance.toBalanceStatus()
    )
)
