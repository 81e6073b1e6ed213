/*
 * Singleton metering points state used before anything is loaded.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

public final class InitialState extends MeteringPointsState {

    public static final InitialState INSTANCE = new InitialState();
}
