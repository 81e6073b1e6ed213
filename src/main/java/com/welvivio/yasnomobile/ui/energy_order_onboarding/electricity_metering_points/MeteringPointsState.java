/*
 * Base type that InitialState, LoadingState, EmptyState and LoadedState extend.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

public abstract class MeteringPointsState {}
