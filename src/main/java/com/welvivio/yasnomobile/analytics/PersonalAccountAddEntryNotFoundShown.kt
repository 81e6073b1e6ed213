/*
 * Logs the not-found error sheet being shown, sending only the customer type as account_type.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

data class PersonalAccountAddEntryNotFoundShown(
    val customerType: CustomerType
): AnalyticsEvent(
    "pacc_add_not_found_error_bottmsht_view",
    mapOf(
        "account_type" to customerType.toAccountTypeString(),
    )
)
