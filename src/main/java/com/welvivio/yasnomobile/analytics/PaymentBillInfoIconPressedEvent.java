/*
 * Reports pay_bill_icon_click with the same four keys as PaymentBillEmptyFieldError. It holds the
 * invoice for getInvoice.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;
import com.welvivio.domain.models.payments.Invoice;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBillInfoIconPressedEvent extends AnalyticsEvent {

    private final Invoice invoice;

    public PaymentBillInfoIconPressedEvent(Invoice invoice) {
        super("pay_bill_icon_click", MapsKt.mapOf(invoicePairs(invoice)));
        this.invoice = invoice;
    }

    public final Invoice getInvoice() {
        return invoice;
    }

    /**
     * Built statically because it must run within the super call, so a null invoice is rejected
     * here before the field is assigned. Kotlin's mapOf keeps the four keys in the order listed.
     */
    private static Pair<String, ?>[] invoicePairs(Invoice invoice) {
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        return new Pair[]{
                new Pair("account_id", String.valueOf(invoice.getAccountId())),
                new Pair("account_type", AnalyticsMappingsKt.toAccountTypeString(invoice.getCustomerType())),
                new Pair("bill_id", invoice.getBillId()),
                new Pair("bill_type", invoice.getBillTypeAsStr()),
        };
    }
}
