/*
 * Two-argument function invoked with a Composer and an Integer flag set. It captures the bills and
 * card parameters, the delete-request flag, a q_2 navigation value, the three view models and a
 * captured $$changed value. It passes all of them, together with the two arguments, to
 * restartSaveCardDetailsContent in one of two screen classes. The kind chosen at construction
 * picks which class.
 */
package com.velvetec.ecomsdk.ui.savecard;

import androidx.compose.runtime.Composer;
import androidx.navigation.q_2;

import com.velvetec.ecomsdk.data.SaveCardBillsParams;
import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function2;

public final class SaveCardBillsScreenLambda implements Function2 {
    public final int kind;
    public final SaveCardBillsParams $billsParams;
    public final SaveCardParams $cardParams;
    public final boolean $cardDeleteRequest;
    public final q_2 $navController;
    public final HelperViewModel $helper;
    public final CardPaymentViewModel $cardPayment;
    public final AnalyticsViewModel $analytics;
    /**
     * Captured once at construction and passed on unchanged, separate from the flags supplied on
     * each invoke.
     */
    public final int $$changed;

    public SaveCardBillsScreenLambda(SaveCardBillsParams billsParams, SaveCardParams saveCardParams, boolean cardDeleteRequest, q_2 navController, HelperViewModel helperViewModel, CardPaymentViewModel cardPaymentViewModel, AnalyticsViewModel analyticsViewModel, int changed, int kind) {
        this.kind = kind;
        this.$billsParams = billsParams;
        this.$cardParams = saveCardParams;
        this.$cardDeleteRequest = cardDeleteRequest;
        this.$navController = navController;
        this.$helper = helperViewModel;
        this.$cardPayment = cardPaymentViewModel;
        this.$analytics = analyticsViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Kind 0 calls the extended screen's version and every other kind calls
        // SaveCardDetailsScreenKt, so both variants share this one class.
        switch (this.kind) {
            case 0:
                // changedFlags is cast to Integer and unboxed, so a null or non-Integer second
                // argument throws before the screen function runs.
                return SaveCardDetailsScreenExtendedKt.restartSaveCardDetailsContent(this.$billsParams, this.$cardParams, this.$cardDeleteRequest, this.$navController, this.$helper, this.$cardPayment, this.$analytics, this.$$changed, (Composer) composer, ((Integer) changedFlags).intValue());
            default:
                return SaveCardDetailsScreenKt.restartSaveCardDetailsContent(this.$billsParams, this.$cardParams, this.$cardDeleteRequest, this.$navController, this.$helper, this.$cardPayment, this.$analytics, this.$$changed, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
