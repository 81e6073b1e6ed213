/*
 * Abstract base with no members; InitialSettingsState extends it.
 */
package com.welvivio.yasnomobile.ui.base.loyalty.settings;

public abstract class RemoveOrAddAccountState {
}
