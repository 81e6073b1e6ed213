/*
 * Which invoices of an account are selected: all, unpaid or paid.
 */
package com.welvivio.domain.use_case

enum class AccountInvoiceSelectionType {
    All, NotPaid, Paid
}
