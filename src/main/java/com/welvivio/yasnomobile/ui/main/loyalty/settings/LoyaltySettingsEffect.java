/*
 * Empty abstract base type that effect classes such as ShowFraudError extend.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

public abstract class LoyaltySettingsEffect {
}
