/*
 * Analytics event for the payment amount going over its maximum. The exceeded amount is boxed
 * under one key, and a new object is made for each use.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class PaymentViewTextFieldMaxAmountError extends AnalyticsEvent{
    public PaymentViewTextFieldMaxAmountError(int exceededAmount) {
        super("pay_error_max_amount_toast_view", MapsKt.mapOf(new Pair<>("exceeded_amount_error", Integer.valueOf(exceededAmount))));
    }
}
