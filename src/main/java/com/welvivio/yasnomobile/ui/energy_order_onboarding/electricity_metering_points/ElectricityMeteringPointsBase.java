/*
 * Abstract type with no members, carrying no state or behaviour of its own.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

public abstract class ElectricityMeteringPointsBase {
}
