/*
 * How a tariff plan is paid upfront: in full or by half.
 */
package com.welvivio.domain.models.energy_order.tariff_plans

enum class PaymentType {
    FullUpfrontPayment, HalfUpfrontPayment, Unknown
}
