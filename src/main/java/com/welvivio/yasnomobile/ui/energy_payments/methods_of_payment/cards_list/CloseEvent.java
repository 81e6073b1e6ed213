/*
 * Event with no data for the cards-list screen, shared as one instance.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list;

public final class CloseEvent extends PaymentCardsListEvent {

    public static final CloseEvent INSTANCE = new CloseEvent();
}
