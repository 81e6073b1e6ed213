/*
 * Logs a click on the login-and-password item, sending the account type derived through
 * UiUtils.toCustomerType and toAccountTypeString.
 */
package com.welvivio.yasnomobile.analytics

import app.ui.util.UiUtils
import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.yasnomobile.ui.connect_energy_contracts.PersonalAccountType

data class PersonalAccountAddWithLoginPasswordClickEvent(
    val accountType : PersonalAccountType
): AnalyticsEvent(
    "pacc_add_acc_add_log_pass_item_click",
    mapOf(
        "account_type" to UiUtils.toCustomerType(accountType).toAccountTypeString(),
    )
)
