/*
 * Logs a select-all bill checkbox toggle; isSelect picks the select or cancel event name, and both
 * counts are sent as integers.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent

class PaymentAllBillsCheckboxSelectEvent(
    val isSelect: Boolean = false,
    val accountIdsNum: Int,
    val billIdsNum: Int,
): AnalyticsEvent(
    if (isSelect) "pay_bills_all_checkbox_select_click" else "pay_bills_all_checkbox_cancel_click",
    mapOf(
        "account_ids_num" to accountIdsNum,
        "bill_ids_num" to billIdsNum,
    )
)
