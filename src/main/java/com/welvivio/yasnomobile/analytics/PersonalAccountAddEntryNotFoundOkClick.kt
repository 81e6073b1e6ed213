/*
 * Logs the OK click on the not-found error, sending only the customer type converted by
 * toAccountTypeString.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

data class PersonalAccountAddEntryNotFoundOkClick(
    val customerType: CustomerType
): AnalyticsEvent(
    "pacc_add_not_found_error_ok_butt_click",
    mapOf(
        "account_type" to customerType.toAccountTypeString(),
    )
)
