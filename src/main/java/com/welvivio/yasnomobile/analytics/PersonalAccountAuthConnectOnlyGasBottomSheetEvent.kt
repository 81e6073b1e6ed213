/*
 * Builds the analytics event for the gas error bottom sheet being viewed in the add-account flow,
 * with the account type.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

data class PersonalAccountAuthConnectOnlyGasBottomSheetEvent(
    val customerType: CustomerType,
) : AnalyticsEvent(
    name = "pacc_add_acc_gas_error_botmsht_view",
    params = mapOf("account_type" to customerType.analyticsName())
)
