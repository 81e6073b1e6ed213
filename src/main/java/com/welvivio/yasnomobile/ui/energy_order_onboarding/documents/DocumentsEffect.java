/*
 * Declares no members; any class can implement it as a documents effect.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

public interface DocumentsEffect {
}
