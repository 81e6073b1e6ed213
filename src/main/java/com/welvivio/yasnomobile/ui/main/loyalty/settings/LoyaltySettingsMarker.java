/*
 * Declares no members, so implementing it adds only a type.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

public interface LoyaltySettingsMarker {
}
