package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

/**
 * The name check of [ValidateMeteringPoint], which tests the name itself: a blank name is empty.
 */
class NameValidator
