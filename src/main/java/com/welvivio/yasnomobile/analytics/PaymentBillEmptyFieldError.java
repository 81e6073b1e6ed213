/*
 * Reports pay_bill_field_empty_error_message_view for one invoice, sending its account id, account
 * type, bill id and bill type. The invoice is kept so later code can read it through getInvoice.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;
import com.welvivio.domain.models.payments.Invoice;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBillEmptyFieldError extends AnalyticsEvent {

    private final Invoice invoice;

    public PaymentBillEmptyFieldError(Invoice invoice) {
        super("pay_bill_field_empty_error_message_view", MapsKt.mapOf(invoicePairs(invoice)));
        this.invoice = invoice;
    }

    public final Invoice getInvoice() {
        return invoice;
    }

    /**
     * Static and called inside super, since Java allows no statements before the super call. The
     * null check therefore throws before the invoice field is set. account_id goes through
     * String.valueOf, while bill_id and bill_type are passed as the getters return them.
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
