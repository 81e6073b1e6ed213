/*
 * Logs a successful account addition with the account count; the entry point is always log_pass.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent

data class PersonalAccountAddSuccessView(
    val accountIdsNum: Int,
): AnalyticsEvent(
    "pacc_added_success_view",
    mapOf(
        "account_ids_num" to accountIdsNum,
        "add_account_success_entry_point" to "log_pass"
    )
)
