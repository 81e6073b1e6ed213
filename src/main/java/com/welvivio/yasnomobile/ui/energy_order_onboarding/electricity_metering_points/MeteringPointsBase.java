/*
 * Empty abstract base class with no fields or methods declared.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

public abstract class MeteringPointsBase {}
