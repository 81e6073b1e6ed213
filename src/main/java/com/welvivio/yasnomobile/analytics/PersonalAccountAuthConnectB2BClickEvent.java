/*
 * Single shared analytics event named pacc_add_acc_new_electricity_butt_click. It carries one
 * account_type parameter, set from CustomerType.Business, and compares equal by type.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;
import com.welvivio.domain.models.energy_common.CustomerType;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalAccountAuthConnectB2BClickEvent extends AnalyticsEvent{
    public static final PersonalAccountAuthConnectB2BClickEvent INSTANCE = new PersonalAccountAuthConnectB2BClickEvent();

    private PersonalAccountAuthConnectB2BClickEvent() {
        // The account_type value is computed once, when INSTANCE is created at class load, not
        // each time the event is sent.
        super("pacc_add_acc_new_electricity_butt_click", MapsKt.mapOf(new Pair<>("account_type", AnalyticsMappingsKt.toAccountTypeString(CustomerType.Business))));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalAccountAuthConnectB2BClickEvent)) {
            return false;
        }
        // Every instance equals every other, in line with the constant hashCode below.
        return true;
    }

    @Override
    public int hashCode() {
        return -724383652;
    }

    @Override
    public String toString() {
        // Returns the class name alone, leaving out the event name and the account_type parameter.
        return "PersonalAccountAuthConnectB2BClickEvent";
    }
}
