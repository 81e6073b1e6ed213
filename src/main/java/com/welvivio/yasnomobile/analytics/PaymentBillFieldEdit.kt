/*
 * Logs a bill field edit, describing the invoice by account type, bill id, bill type and account
 * id as text.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.payments.Invoice

data class PaymentBillFieldEdit(
    val invoice: Invoice
): AnalyticsEvent(
    "pay_bill_field_edit",
    mapOf(
        "account_type" to invoice.customerType.toAccountTypeString(),
        "bill_id" to invoice.getBillId(),
        "bill_type" to invoice.getBillTypeAsStr(),
        "account_id" to invoice.accountId.toString()
    )
)
