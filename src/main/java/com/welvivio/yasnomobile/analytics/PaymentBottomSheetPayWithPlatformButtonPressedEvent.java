package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.b0_2;

import oa.y0_2;

public final class PaymentBottomSheetPayWithPlatformButtonPressedEvent extends AnalyticsEvent {

    /**
     * Argument order must match platformPairs exactly. Each int and boolean lands under a key by
     * position alone, and swaps go unnoticed by the compiler.
     */
    public PaymentBottomSheetPayWithPlatformButtonPressedEvent(boolean isComission,
                                                               int sumOfBillIds,
                                                               boolean allBillsSelectedAllStatuses,
                                                               boolean allBillsSelectedNeg,
                                                               int paymentSplitPartAll,
                                                               int paymentSplitNeg) {
        super("pay_platform_main_pay_butt_click", b0_2.k0(platformPairs(isComission, sumOfBillIds,
                allBillsSelectedAllStatuses,
                allBillsSelectedNeg,
                paymentSplitPartAll,
                paymentSplitNeg)));
    }


    private static Pair<String, ?>[] platformPairs(boolean isComission, int sumOfBillIds,
                                                   boolean allBillsSelectedAllStatuses,
                                                   boolean allBillsSelectedNeg,
                                                   int paymentSplitPartAll,
                                                   int paymentSplitNeg) {
        return new Pair[]{
                new Pair("platform_pay_button", "google_pay"),
                new Pair("is_comission", y0_2.f(isComission)),
                new Pair("bill_ids_num", sumOfBillIds),
                new Pair("all_bills_selected_all_statuses", y0_2.f(allBillsSelectedAllStatuses)),
                new Pair("all_bills_selected_neg", y0_2.f(allBillsSelectedNeg)),
                new Pair("payment_split_part_all", paymentSplitPartAll),
                new Pair("payment_split_neg", paymentSplitNeg),
        };
    }
}
