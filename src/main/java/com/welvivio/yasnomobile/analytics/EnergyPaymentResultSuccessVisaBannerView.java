package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.b0_2;

import oa.y0_2;

public final class EnergyPaymentResultSuccessVisaBannerView extends AnalyticsEvent {

    public EnergyPaymentResultSuccessVisaBannerView(String payMethod, boolean isComission, String transactionId, int billIdsNum) {
        // Sends the same four parameters as EnergyPaymentResultSuccessView under its own event
        // name. Unlike that class, it stores none of them, so there are no getters.
        super("pay_payment_success_visa_text_block_view", b0_2.k0(new Pair("is_comission", checkParams(payMethod, transactionId, isComission)), new Pair("transaction_id", transactionId), new Pair("pay_method", payMethod), new Pair("bill_ids_num", billIdsNum)));
    }

    // Validates the parameters before the super call and returns the commission flag as text
    private static String checkParams(String payMethod, String transactionId, boolean isComission) {
        y0_2.s(payMethod, "payMethod");
        y0_2.s(transactionId, "transactionId");
        return y0_2.f(isComission);
    }
}
