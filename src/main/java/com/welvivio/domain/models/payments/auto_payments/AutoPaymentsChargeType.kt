/*
 * What auto payments charge: the accrual or a fixed amount.
 */
package com.welvivio.domain.models.payments.auto_payments

enum class AutoPaymentsChargeType {
    Accrual, Fixed, Unknown
}
