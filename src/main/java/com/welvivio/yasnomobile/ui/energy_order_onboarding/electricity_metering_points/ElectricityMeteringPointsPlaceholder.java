/*
 * Holds one shared, stateless MeteringPointsBase subtype instance, created once in the static
 * initializer and exposed as INSTANCE.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

public final class ElectricityMeteringPointsPlaceholder extends MeteringPointsBase {
    public static final ElectricityMeteringPointsPlaceholder INSTANCE;

    static {
        ElectricityMeteringPointsPlaceholder instance = new ElectricityMeteringPointsPlaceholder();
        INSTANCE = instance;
    }
}
