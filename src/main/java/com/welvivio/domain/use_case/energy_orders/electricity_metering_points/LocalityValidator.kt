package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

/**
 * The locality check of [ValidateMeteringPoint], which tests the locality itself: it is required
 * except for mobile-network points.
 */
class LocalityValidator
