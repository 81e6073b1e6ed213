/*
 * Reports a click on the balance field as pay_pacc_balance_field_click. The account_type is fixed
 * to b2c, and a balance status is derived from the amount.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyPersonalAccountB2CBalanceClickEvent extends AnalyticsEvent {
    public EnergyPersonalAccountB2CBalanceClickEvent(double balanceAmount) {
        super("pay_pacc_balance_field_click", MapsKt.mapOf(balancePairs(balanceAmount)));
    }

    /**
     * Static so it can run inside the super call, before the object exists. Only the status entry
     * depends on balanceAmount.
     */
    private static Pair<String, ?>[] balancePairs(double balanceAmount) {
        return new Pair[]{
                new Pair("account_type", "b2c"),
                new Pair("balance_status_to_pay", AnalyticsMappingsKt.toBalanceStatus(balanceAmount))
        };
    }
}
