/*
 * Abstract base extended by the cards-list events: close, deleted, renamed and common error.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list;

public abstract class PaymentCardsListEvent {}
