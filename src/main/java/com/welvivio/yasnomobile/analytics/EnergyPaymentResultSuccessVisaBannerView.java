/*
 * Defines a pay_payment_success_visa_text_block_view event with the same four parameters and
 * checks as the success-view event. Unlike that event, it keeps no fields, so the values exist
 * only in the parameter map.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyPaymentResultSuccessVisaBannerView extends AnalyticsEvent {

    public EnergyPaymentResultSuccessVisaBannerView(String payMethod, boolean isComission, String transactionId, int billIdsNum) {
        // The null checks sit in the first map entry, so they run before transactionId and
        // payMethod are placed in the later Pairs.
        super("pay_payment_success_visa_text_block_view", MapsKt.mapOf(new Pair("is_comission", checkParams(payMethod, transactionId, isComission)), new Pair("transaction_id", transactionId), new Pair("pay_method", payMethod), new Pair("bill_ids_num", billIdsNum)));
    }

    // Validates the parameters before the super call and returns the commission flag as text
    private static String checkParams(String payMethod, String transactionId, boolean isComission) {
        Intrinsics.checkNotNullParameter(payMethod, "payMethod");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        return AnalyticsMappingsKt.toAnalyticsFlag(isComission);
    }
}
