/*
 * Builds the analytics event for viewing the bottom sheet that continues adding an account by id
 * on the web, with the account type.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

data class PersonalAccountConnectAuthByNumberContinueOnWebView(
    val customerType: CustomerType,
) : AnalyticsEvent(
    name = "pacc_add_acc_by_id_web_cont_botmsht_view",
    params = mapOf(
        "account_type" to customerType.analyticsName(),
    )
)
