/*
 * Builds the analytics event for the personal account auth bottom sheet being viewed, carrying
 * only the account type.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

data class PersonalAccountAuthBottomSheetViewEvent(
    val customerType: CustomerType,
) : AnalyticsEvent(
    name = "pacc_auth_botmsht_view",
    params = mapOf(
        "account_type" to customerType.analyticsName(),
    )
)
