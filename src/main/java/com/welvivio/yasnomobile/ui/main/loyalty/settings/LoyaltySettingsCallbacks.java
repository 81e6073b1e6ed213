/*
 * Empty interface that declares no members.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

public interface LoyaltySettingsCallbacks {
}
