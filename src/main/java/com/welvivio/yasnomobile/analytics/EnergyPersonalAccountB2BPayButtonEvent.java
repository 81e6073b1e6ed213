/*
 * Defines a pay_bills_pacc_butt_click event for a B2B account; it sends the account id as a
 * decimal string, so 1024 becomes "1024", and keeps the int for getAccountId.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class EnergyPersonalAccountB2BPayButtonEvent extends AnalyticsEvent {

    private final int accountId;

    public EnergyPersonalAccountB2BPayButtonEvent(int accountId) {
        super("pay_bills_pacc_butt_click", MapsKt.mapOf(new Pair("account_id", String.valueOf(accountId)), new Pair("account_type", "b2b")));
        this.accountId = accountId;
    }

    public final int getAccountId() {
        return this.accountId;
    }
}
