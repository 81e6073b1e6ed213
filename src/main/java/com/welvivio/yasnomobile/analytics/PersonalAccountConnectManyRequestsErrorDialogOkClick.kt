/*
 * Builds the analytics event for the OK click on the error dialog shown when adding an account
 * hits the request limit.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

data class PersonalAccountConnectManyRequestsErrorDialogOkClick(
    val customerType: CustomerType,
) : AnalyticsEvent(
    name = "pacc_add_limit_req_error_ok_butt_click",
    params = mapOf(
        "account_type" to customerType.analyticsName(),
    )
)
