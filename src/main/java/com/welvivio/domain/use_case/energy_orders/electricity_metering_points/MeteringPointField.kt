/*
 * Enum of three keys, ordinals EIC 0, FORECASTS 1, LOCALITY 2.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

enum class MeteringPointField {
    EIC, FORECASTS, LOCALITY
}
