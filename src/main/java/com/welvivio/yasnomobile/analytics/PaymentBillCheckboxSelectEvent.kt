/*
 * Logs a single bill's checkbox toggle, with isSelect choosing the select or cancel event name.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.payments.Invoice

class PaymentBillCheckboxSelectEvent(
    val isSelect: Boolean = false,
    val invoice: Invoice,
): AnalyticsEvent(
    if (isSelect) "pay_bill_checkbox_select_click" else "pay_bill_checkbox_cancel_click",
    mapOf(
        "account_id" to invoice.accountId.toString(),
        "account_type" to invoice.customerType.toAccountTypeString(),
        "bill_id" to invoice.getBillId(),
        "bill_type" to invoice.getBillTypeAsStr(),
    )
)
