/*
 * The card network of a payment: Visa, Mastercard or unknown.
 */
package com.welvivio.domain.models.payments

enum class PaymentSystem {
    Visa, Mastercard, Unknown
}
