/*
 * When auto payments charge: on the invoice day or a specific day.
 */
package com.welvivio.domain.models.payments.auto_payments

enum class AutoPaymentsChargeDayType {
    InvoiceDay, SpecificDay, Unknown
}
