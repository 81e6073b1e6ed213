/*
 * Empty base type for one-off events handled by the fragment's effect collector.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public abstract class Effect {
    public Effect() {
    }
}
