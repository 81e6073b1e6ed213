/*
 * Empty marker type that the fragment's generated component is cast to in inject.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.details;

public interface LoyaltyDetailsComponent {}
