/*
 * Reports pay_card_main_pay_butt_click with the isComission flag, the bill count, two selection
 * flags and two split counts. Nothing is stored on the event. The constructor only builds the
 * parameter map through cardPairs inside the super call.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBottomSheetPayWithCardButtonPressedEvent extends AnalyticsEvent {

    /**
     * The three ints and the three booleans are not told apart by type, so arguments passed in the
     * wrong order still compile. They must follow the sequence cardPairs expects.
     */
    public PaymentBottomSheetPayWithCardButtonPressedEvent(boolean isComission, int sumOfBillIds,
                                                           boolean allBillsSelectedAllStatuses,
                                                           boolean allBillsSelectedNeg,
                                                           int paymentSplitPartAll,
                                                           int paymentSplitNeg) {
        super("pay_card_main_pay_butt_click", MapsKt.mapOf(cardPairs(isComission, sumOfBillIds,
                allBillsSelectedAllStatuses,
                allBillsSelectedNeg,
                paymentSplitPartAll,
                paymentSplitNeg)));
    }

    /**
     * Takes only primitives, so there is nothing to null-check. Its six keys match
     * PaymentBottomSheetPayWithPlatformButtonPressedEvent's, except that the platform helper adds
     * platform_pay_button first. Example: isComission true and sumOfBillIds 2 give is_comission as
     * toAnalyticsFlag(true) and bill_ids_num 2.
     */
    private static Pair<String, ?>[] cardPairs(boolean isComission, int sumOfBillIds,
                                               boolean allBillsSelectedAllStatuses,
                                               boolean allBillsSelectedNeg,
                                               int paymentSplitPartAll,
                                               int paymentSplitNeg) {
        return new Pair[]{
                new Pair("is_comission", AnalyticsMappingsKt.toAnalyticsFlag(isComission)),
                new Pair("bill_ids_num", sumOfBillIds),
                new Pair("all_bills_selected_all_statuses", AnalyticsMappingsKt.toAnalyticsFlag(allBillsSelectedAllStatuses)),
                new Pair("all_bills_selected_neg", AnalyticsMappingsKt.toAnalyticsFlag(allBillsSelectedNeg)),
                new Pair("payment_split_part_all", paymentSplitPartAll),
                new Pair("payment_split_neg", paymentSplitNeg),
        };
    }
}
