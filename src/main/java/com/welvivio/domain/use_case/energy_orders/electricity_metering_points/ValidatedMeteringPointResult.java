/*
 * Abstract base for metering-point validation outcomes; each subclass shown here stores one
 * ElectricityMeteringPoint and returns it from this getter.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

public abstract class ValidatedMeteringPointResult {
    public abstract ElectricityMeteringPoint getValidatedMeteringPoint();
}
