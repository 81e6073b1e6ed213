/*
 * Declares no methods, so any class can implement it without writing code.
 */
package com.welvivio.yasnomobile.ui.base.loyalty.settings;

public interface RemoveOrAddAccountCallbacks {
}
