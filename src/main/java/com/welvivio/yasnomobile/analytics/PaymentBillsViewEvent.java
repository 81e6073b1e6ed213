/*
 * Reports pay_bills_entry_view with the entry point, the bill count, two selection flags, a
 * synced-account flag and two payment split counts. The constructor forwards all seven arguments
 * to billsPairs inside the super call. Nothing is stored on the event itself, so no getters exist
 * for these values.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBillsViewEvent extends AnalyticsEvent {

    /**
     * sumOfBillIds, paymentSplitPartAll and paymentSplitNeg are all ints, and the three flags are
     * all booleans. The compiler cannot catch any of them being passed in the wrong order, so call
     * sites must follow this exact sequence.
     */
    public PaymentBillsViewEvent(String paymentsEntryPoint, int sumOfBillIds,
                                 boolean allBillsSelectedAllStatuses,
                                 boolean allBillsSelectedNeg, boolean isSyncedAccount,
                                 int paymentSplitPartAll,
                                 int paymentSplitNeg) {

        super("pay_bills_entry_view", MapsKt.mapOf(billsPairs(paymentsEntryPoint,
                sumOfBillIds,
                allBillsSelectedAllStatuses,
                allBillsSelectedNeg,
                isSyncedAccount,
                paymentSplitPartAll,
                paymentSplitNeg)));
    }


    private static Pair<String, ?>[] billsPairs(String paymentsEntryPoint, int sumOfBillIds,
                                                boolean allBillsSelectedAllStatuses,
                                                boolean allBillsSelectedNeg, boolean isSyncedAccount,
                                                int paymentSplitPartAll,
                                                int paymentSplitNeg) {
        // Rejects a null entry point before any pair is built; the other six arguments are
        // primitives and need no check. Example: sumOfBillIds 3, paymentSplitPartAll 2 and
        // paymentSplitNeg 1 put bill_ids_num 3, payment_split_part_all 2 and payment_split_neg 1
        // into the map as boxed Integers.
        Intrinsics.checkNotNullParameter(paymentsEntryPoint, "paymentsEntryPoint");
        // The bill count and split counts go out as plain ints; only the three booleans pass
        // through toAnalyticsFlag.
        return new Pair[]{
                new Pair("payment_entry_point", paymentsEntryPoint),
                new Pair("bill_ids_num", sumOfBillIds),
                new Pair("all_bills_selected_all_statuses", AnalyticsMappingsKt.toAnalyticsFlag(allBillsSelectedAllStatuses)),
                new Pair("all_bills_selected_neg", AnalyticsMappingsKt.toAnalyticsFlag(allBillsSelectedNeg)),
                new Pair("is_synced_account", AnalyticsMappingsKt.toAnalyticsFlag(isSyncedAccount)),
                new Pair("payment_split_part_all", paymentSplitPartAll),
                new Pair("payment_split_neg", paymentSplitNeg),
        };
    }
}
