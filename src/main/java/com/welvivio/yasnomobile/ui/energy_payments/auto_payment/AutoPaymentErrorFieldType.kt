package com.welvivio.yasnomobile.ui.energy_payments.auto_payment

/** A field of the auto-payment form that failed the check before saving. */
enum class AutoPaymentErrorFieldType {
    emptyFixedSum,
    minFixedSum,
    maxFixedSum,
    emptyAccrualLimit,
    minAccrualLimit,
    maxAccrualLimit,
    emptyCard,
}
