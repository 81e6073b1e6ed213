/*
 * Common base for every loyalty settings list row; it declares nothing.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

public abstract class LoyaltySettingsViewItem {
}
