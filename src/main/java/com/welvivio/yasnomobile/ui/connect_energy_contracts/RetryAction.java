/*
 * Stateless Effect subtype with a single shared instance and no equals, so identity decides
 * comparisons.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public final class RetryAction extends Effect {
    public static final RetryAction instance = new RetryAction();
}
