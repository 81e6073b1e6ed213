/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result;

public interface EnergyPaymentsResultCallbacks {
}
