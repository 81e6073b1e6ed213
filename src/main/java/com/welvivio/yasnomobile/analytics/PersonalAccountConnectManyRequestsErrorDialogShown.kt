/*
 * Builds the analytics event for the request-limit error bottom sheet being viewed while adding an
 * account, with the account type.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

data class PersonalAccountConnectManyRequestsErrorDialogShown(
    val customerType: CustomerType,
) : AnalyticsEvent(
    name = "pacc_add_limit_req_error_bottmsht_view",
    params = mapOf(
        "account_type" to customerType.analyticsName(),
    )
)
