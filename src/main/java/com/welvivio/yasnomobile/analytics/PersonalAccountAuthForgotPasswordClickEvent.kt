/*
 * Builds the analytics event for the forgot-password click in the personal account auth bottom
 * sheet, with the account type.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

data class PersonalAccountAuthForgotPasswordClickEvent(
    val customerType: CustomerType,
) : AnalyticsEvent(
    name = "pacc_auth_forgotpassw_botmsht_click",
    params = mapOf(
        "account_type" to customerType.analyticsName(),
    ))
