/*
 * Defines a pay_payment_success_view event whose parameters give the pay method, the transaction
 * id, the bill count and a commission flag. It also keeps the raw values, so its getters return
 * the typed boolean and int rather than the text placed in the map.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyPaymentResultSuccessView extends AnalyticsEvent {

    /**
     * Each of these four fields copies a constructor argument unchanged after the map is built,
     * and each getter returns one of them.
     */
    private final int billIdsNum;
    private final boolean isComission;
    private final String payMethod;
    private final String transactionId;

    public EnergyPaymentResultSuccessView(String payMethod, boolean isComission, String transactionId, int billIdsNum) {
        // Java evaluates arguments left to right, so checkParams in the first Pair checks both
        // strings for null before the later Pairs take transactionId and payMethod. is_comission
        // holds the text from toAnalyticsFlag, while bill_ids_num goes into the map as the int
        // itself; for example, 3 bills give the Integer 3, not "3".
        super("pay_payment_success_view", MapsKt.mapOf(new Pair("is_comission", checkParams(payMethod, transactionId, isComission)), new Pair("transaction_id", transactionId), new Pair("pay_method", payMethod), new Pair("bill_ids_num", billIdsNum)));
        this.payMethod = payMethod;
        this.isComission = isComission;
        this.transactionId = transactionId;
        this.billIdsNum = billIdsNum;
    }

    // Validates the parameters before the super call and returns the commission flag as text
    private static String checkParams(String payMethod, String transactionId, boolean isComission) {
        Intrinsics.checkNotNullParameter(payMethod, "payMethod");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        return AnalyticsMappingsKt.toAnalyticsFlag(isComission);
    }

    public final int getBillIdsNum() {
        return this.billIdsNum;
    }

    public final String getPayMethod() {
        return this.payMethod;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final boolean isComission() {
        return this.isComission;
    }
}
