/*
 * Logs an account type switch click; the PersonalAccountType is first mapped by
 * UiUtils.toCustomerType, then converted to its string.
 */
package com.welvivio.yasnomobile.analytics

import app.ui.util.UiUtils
import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.yasnomobile.ui.connect_energy_contracts.PersonalAccountType

data class PersonalAccountAddSwitchAccountTypeEvent(
    val accountType : PersonalAccountType
): AnalyticsEvent(
    "pacc_add_acc_switch_acc_type_click",
    mapOf(
        "account_type" to UiUtils.toCustomerType(accountType).toAccountTypeString(),
    )
)
