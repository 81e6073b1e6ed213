/*
 * Empty final class that declares no fields, methods or supertype besides Object.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

public final class UnusedElectricityEvent {}
