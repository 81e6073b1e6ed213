/*
 * Empty abstract base that MissingFieldsError and NoMeteringPointsError extend, separate from
 * ValidatedMeteringPointResult.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

public abstract class ElectricityMeteringPointsError {}
