/*
 * Abstract base that every event class of the details screen extends.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details;

public abstract class PaymentsHistoryDetailsEvent {}
