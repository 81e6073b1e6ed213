/*
 * Whether auto payments are active or suspended.
 */
package com.welvivio.domain.models.payments.auto_payments

enum class AutoPaymentsState {
    Active, Suspended
}
