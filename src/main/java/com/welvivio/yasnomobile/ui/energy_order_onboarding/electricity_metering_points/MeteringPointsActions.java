/*
 * Empty marker interface with no methods for metering point actions.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

public interface MeteringPointsActions {}
