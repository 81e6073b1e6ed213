/*
 * Marker interface with no methods; the fragment's injector casts its component to it.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

public interface EnergyPaymentsFragmentComponent {}
