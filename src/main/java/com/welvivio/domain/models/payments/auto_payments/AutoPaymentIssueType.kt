/*
 * An auto payment problem: a limit, the bank, or unknown.
 */
package com.welvivio.domain.models.payments.auto_payments

enum class AutoPaymentIssueType {
    Limit, Bank, Unknown
}
