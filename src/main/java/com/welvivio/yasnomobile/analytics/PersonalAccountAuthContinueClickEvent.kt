/*
 * Builds the analytics event for the continue button click in the personal account auth bottom
 * sheet, with the account type.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

data class PersonalAccountAuthContinueClickEvent(
    val customerType: CustomerType,
) : AnalyticsEvent(
    name = "pacc_auth_botmsht_continue_butt_click",
    params = mapOf(
        "account_type" to customerType.analyticsName(),
    )
)
