/*
 * Builds the analytics event for the OK button click on the add-account gas error bottom sheet,
 * with the account type.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

data class PersonalAccountAuthConnectOnlyGasBottomSheetSureEvent(
    val customerType: CustomerType,
) : AnalyticsEvent(
    name = "pacc_add_acc_gas_error_ok_butt_click",
    params = mapOf("account_type" to customerType.analyticsName())
)
