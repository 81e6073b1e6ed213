/*
 * Reports pay_fill_form_botmsht_field_fill for a BottomPaymentView.YasnoInvoice. It sends the same
 * four account and bill keys that the Invoice-based events send, and keeps the invoice for
 * getInvoice.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBottomSheetFieldEditEvent extends AnalyticsEvent {

    private final BottomPaymentView.YasnoInvoice invoice;

    public PaymentBottomSheetFieldEditEvent(BottomPaymentView.YasnoInvoice invoice) {
        super("pay_fill_form_botmsht_field_fill", MapsKt.mapOf(invoicePairs(invoice)));
        this.invoice = invoice;
    }

    public final BottomPaymentView.YasnoInvoice getInvoice() {
        return invoice;
    }

    /**
     * Mirrors the Invoice helpers but reads from YasnoInvoice. It is static so it can run inside
     * super, where a null invoice is rejected before the field is assigned.
     */
    private static Pair<String, ?>[] invoicePairs(BottomPaymentView.YasnoInvoice invoice) {
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        return new Pair[]{
                new Pair("account_id", String.valueOf(invoice.getAccountId())),
                new Pair("account_type", AnalyticsMappingsKt.toAccountTypeString(invoice.getCustomerType())),
                new Pair("bill_id", invoice.getBillId()),
                new Pair("bill_type", invoice.getBillTypeAsStr()),
        };
    }
}
