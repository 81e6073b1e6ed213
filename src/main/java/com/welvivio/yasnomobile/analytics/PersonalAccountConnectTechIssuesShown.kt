/*
 * Builds the analytics event for the technical works error message shown while adding an account;
 * accountType still goes under account_type.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

data class PersonalAccountConnectTechIssuesShown(
    val accountType: CustomerType
) : AnalyticsEvent(
    name = "pacc_add_tech_works_error_message_view",
    params = mapOf(
        "account_type" to accountType.analyticsName(),
    ),
)
