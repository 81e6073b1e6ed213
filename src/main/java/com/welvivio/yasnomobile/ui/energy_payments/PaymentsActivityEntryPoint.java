/*
 * Empty interface with no methods to implement or call.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

public interface PaymentsActivityEntryPoint {}
