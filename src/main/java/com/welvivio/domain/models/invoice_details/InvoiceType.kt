/*
 * What an invoice charges: consumption, advance, the annual three percent, or a fine.
 */
package com.welvivio.domain.models.invoice_details

enum class InvoiceType {
    ActualConsumption, Advance, ThreePercentAnnual, PenaltyLatePayment, FineUnderConsumption, FineEarlyTermination, Unknown
}
