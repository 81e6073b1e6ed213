/*
 * Defines an analytics event that sends accountIdsNum as its single parameter, under the key
 * account_ids_num.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent

data class PersonalAccountsOnMainViewEvent(val accountIdsNum: Int) : AnalyticsEvent(
    "pacc_main_accounts_view",
    mapOf(
        "account_ids_num" to accountIdsNum
    )
)
