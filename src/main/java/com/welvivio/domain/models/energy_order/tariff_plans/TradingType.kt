/*
 * A tariff plan's trading type: day-ahead market or prepay.
 */
package com.welvivio.domain.models.energy_order.tariff_plans

enum class TradingType {
    DayAheadOfMarket, PrePay, Unknown
}
