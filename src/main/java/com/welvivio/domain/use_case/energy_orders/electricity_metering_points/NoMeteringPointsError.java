/*
 * Metering-points error with no fields and three shared constants; equals is not overridden, so
 * the constants are told apart only by reference.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

public final class NoMeteringPointsError extends ElectricityMeteringPointsError {
    /**
     * NO_POINTS, NO_FORECASTS and UNKNOWN are separate objects, so compare against them with == or
     * equals.
     */
    public static final NoMeteringPointsError NO_POINTS = new NoMeteringPointsError();
    public static final NoMeteringPointsError NO_FORECASTS = new NoMeteringPointsError();
    public static final NoMeteringPointsError UNKNOWN = new NoMeteringPointsError();
}
