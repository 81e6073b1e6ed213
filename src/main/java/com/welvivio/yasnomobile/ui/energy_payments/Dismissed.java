/*
 * Stateless payments event; one shared INSTANCE, compared by identity.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

public final class Dismissed extends EnergyPaymentsEvent {
    public static final Dismissed INSTANCE = new Dismissed();
}
