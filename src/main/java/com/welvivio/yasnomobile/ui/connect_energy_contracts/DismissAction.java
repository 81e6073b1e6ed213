/*
 * Effect subtype with no state and one shared instance; with no equals, identity decides
 * comparisons.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public final class DismissAction extends Effect {
    public static final DismissAction instance = new DismissAction();
}
