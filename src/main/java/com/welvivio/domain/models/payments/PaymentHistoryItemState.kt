/*
 * Whether a payment history entry succeeded or failed.
 */
package com.welvivio.domain.models.payments

enum class PaymentHistoryItemState {
    Success, Failure
}
