/*
 * Defines a B2B bill field click event named pay_advance_pacc_field_click when isAdvance is true
 * and pay_invoice_pacc_field_click otherwise. Its parameters give the account type b2b, the
 * account id as text, and the bill's type and id.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;
import com.welvivio.domain.models.payments.EnergyPayment;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyPersonalAccountB2BInvoiceClickEvent extends AnalyticsEvent {

    public EnergyPersonalAccountB2BInvoiceClickEvent(EnergyPayment payment, boolean isAdvance, int accountId) {
        // checkPayment sits in the bill_type entry, before payment.getId is called, so a null
        // payment fails with a message naming payment; the account id goes in as a string, for
        // example 42 becomes "42".
        super(isAdvance ? "pay_advance_pacc_field_click" : "pay_invoice_pacc_field_click", MapsKt.mapOf(new Pair("account_type", "b2b"), new Pair("account_id", String.valueOf(accountId)), new Pair("bill_type", checkPayment(payment).getBillType()), new Pair("bill_id", payment.getId())));
    }

    private static EnergyPayment checkPayment(EnergyPayment payment) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        return payment;
    }
}
