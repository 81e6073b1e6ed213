/*
 * Reports pay_botmsht_view for a YasnoInvoice plus an optional accrual flag. Both are kept for the
 * getters.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBottomSheetViewEvent extends AnalyticsEvent {

    private final BottomPaymentView.YasnoInvoice invoice;
    /**
     * A boxed Boolean, so a caller can pass null; viewPairs handles that case separately.
     */
    private final Boolean isFormedAccrual;

    public PaymentBottomSheetViewEvent(BottomPaymentView.YasnoInvoice invoice, Boolean isFormedAccrual) {
        super("pay_botmsht_view", MapsKt.mapOf(viewPairs(invoice, isFormedAccrual)));
        this.invoice = invoice;
        this.isFormedAccrual = isFormedAccrual;
    }

    public final BottomPaymentView.YasnoInvoice getInvoice() {
        return invoice;
    }

    public final Boolean isFormedAccrual() {
        return isFormedAccrual;
    }

    /**
     * Only the invoice is null-checked; isFormedAccrual may be null. In that case
     * is_created_accrual still appears in the map with a null value rather than being left out,
     * because Kotlin's mapOf accepts null values. For TRUE or FALSE, the value is unboxed and
     * passed through toAnalyticsFlag.
     */
    private static Pair<String, ?>[] viewPairs(BottomPaymentView.YasnoInvoice invoice, Boolean isFormedAccrual) {
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        return new Pair[]{
                new Pair("account_id", String.valueOf(invoice.getAccountId())),
                new Pair("account_type", AnalyticsMappingsKt.toAccountTypeString(invoice.getCustomerType())),
                new Pair("bill_id", invoice.getBillId()),
                new Pair("bill_type", invoice.getBillTypeAsStr()),
                new Pair("is_created_accrual", isFormedAccrual != null ? AnalyticsMappingsKt.toAnalyticsFlag(isFormedAccrual) : null)
        };
    }
}
