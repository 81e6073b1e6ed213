/*
 * Declares an empty interface with no members for the saved cards screen.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards;

public interface SavedPaymentCardsEntryPoint {
}
