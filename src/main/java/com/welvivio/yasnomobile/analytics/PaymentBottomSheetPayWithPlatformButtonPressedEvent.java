/*
 * Reports pay_platform_main_pay_butt_click with the same isComission, bill count, selection and
 * split parameters as the card button event, plus a fixed platform_pay_button entry. The
 * constructor builds the map through platformPairs inside super and keeps no fields.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBottomSheetPayWithPlatformButtonPressedEvent extends AnalyticsEvent {

    /**
     * The arguments feed platformPairs in the same order. The ints and the booleans are not
     * distinguished by type, so swapped arguments compile without error.
     */
    public PaymentBottomSheetPayWithPlatformButtonPressedEvent(boolean isComission,
                                                               int sumOfBillIds,
                                                               boolean allBillsSelectedAllStatuses,
                                                               boolean allBillsSelectedNeg,
                                                               int paymentSplitPartAll,
                                                               int paymentSplitNeg) {
        super("pay_platform_main_pay_butt_click", MapsKt.mapOf(platformPairs(isComission, sumOfBillIds,
                allBillsSelectedAllStatuses,
                allBillsSelectedNeg,
                paymentSplitPartAll,
                paymentSplitNeg)));
    }


    /**
     * platform_pay_button is always the literal google_pay, since no argument controls it, so this
     * event reports no other platform value. mapOf keeps the seven keys in the listed order, with
     * platform_pay_button first. Only primitives arrive, so no null check is needed.
     */
    private static Pair<String, ?>[] platformPairs(boolean isComission, int sumOfBillIds,
                                                   boolean allBillsSelectedAllStatuses,
                                                   boolean allBillsSelectedNeg,
                                                   int paymentSplitPartAll,
                                                   int paymentSplitNeg) {
        return new Pair[]{
                new Pair("platform_pay_button", "google_pay"),
                new Pair("is_comission", AnalyticsMappingsKt.toAnalyticsFlag(isComission)),
                new Pair("bill_ids_num", sumOfBillIds),
                new Pair("all_bills_selected_all_statuses", AnalyticsMappingsKt.toAnalyticsFlag(allBillsSelectedAllStatuses)),
                new Pair("all_bills_selected_neg", AnalyticsMappingsKt.toAnalyticsFlag(allBillsSelectedNeg)),
                new Pair("payment_split_part_all", paymentSplitPartAll),
                new Pair("payment_split_neg", paymentSplitNeg),
        };
    }
}
