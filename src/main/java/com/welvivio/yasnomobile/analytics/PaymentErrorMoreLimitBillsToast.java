/*
 * Reports pay_error_more_limit_bills_toast_view with two counts, and keeps both for the getters.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PaymentErrorMoreLimitBillsToast extends AnalyticsEvent {

    private final int billsLimitToPay;
    private final int exceededBillNum;

    /**
     * Takes exceededBillNum first, then billsLimitToPay. Both are ints, so swapping them still
     * compiles. Example: (12, 10) sends exceeded_bills_num 12 and bills_limit_to_pay 10.
     */
    public PaymentErrorMoreLimitBillsToast(int exceededBillNum, int billsLimitToPay) {
        super("pay_error_more_limit_bills_toast_view", MapsKt.mapOf(limitPairs(exceededBillNum, billsLimitToPay)));
        this.exceededBillNum = exceededBillNum;
        this.billsLimitToPay = billsLimitToPay;
    }

    public final int getBillsLimitToPay() {
        return billsLimitToPay;
    }

    public final int getExceededBillNum() {
        return exceededBillNum;
    }

    private static Pair<String, ?>[] limitPairs(int exceededBillNum, int billsLimitToPay) {
        return new Pair[]{
                new Pair("exceeded_bills_num", exceededBillNum),
                new Pair("bills_limit_to_pay", billsLimitToPay)
        };
    }
}
