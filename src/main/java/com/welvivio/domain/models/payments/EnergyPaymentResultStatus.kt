/*
 * The result of an energy payment: success, processing, failure or unknown.
 */
package com.welvivio.domain.models.payments

enum class EnergyPaymentResultStatus {
    Success, Processing, Failure, Unknown
}
