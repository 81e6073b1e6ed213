/*
 * Singleton state object that the bottom-sheet view model passes to its base class as the starting
 * state.
 */
package com.welvivio.yasnomobile.ui.base.loyalty.settings;

public final class InitialSettingsState extends RemoveOrAddAccountState {
    public static final InitialSettingsState INSTANCE = new InitialSettingsState();
}
