/*
 * Logs a click on the add-by-id item, converting the PersonalAccountType through
 * UiUtils.toCustomerType before toAccountTypeString.
 */
package com.welvivio.yasnomobile.analytics

import app.ui.util.UiUtils
import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.yasnomobile.ui.connect_energy_contracts.PersonalAccountType

data class PersonalAccountAddWithIdClickEvent(
    val accountType : PersonalAccountType
): AnalyticsEvent(
    "pacc_add_acc_add_id_item_click",
    mapOf(
        "account_type" to UiUtils.toCustomerType(accountType).toAccountTypeString(),
    )
)
