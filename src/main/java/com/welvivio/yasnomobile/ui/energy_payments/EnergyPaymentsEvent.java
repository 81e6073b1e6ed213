/*
 * Abstract, memberless base that the payments events in this package extend.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

public abstract class EnergyPaymentsEvent {}
