/*
 * Two-argument function that forwards a Composer and an Integer flag to
 * restartSaveCardDetailsScreen in one of two screen classes. Alongside the call arguments it
 * passes a modifier, bills and card parameters, the delete-request flag, padding values, three
 * view models and the captured $$changed value. Kind 0 selects the extended screen's version and
 * any other kind selects SaveCardDetailsScreenKt.
 */
package com.velvetec.ecomsdk.ui.savecard;

import androidx.compose.foundation.a1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.m_2;

import com.velvetec.ecomsdk.data.SaveCardBillsParams;
import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function2;

public final class SaveCardScreenLambda implements Function2 {
    public final int kind;
    public final m_2 $modifier;
    public final SaveCardBillsParams $billsParams;
    public final SaveCardParams $cardParams;
    public final boolean $cardDeleteRequest;
    public final a1_2 $paddingValues;
    public final HelperViewModel $helper;
    public final CardPaymentViewModel $cardPayment;
    public final AnalyticsViewModel $analytics;
    /**
     * Fixed at construction and forwarded as-is, unlike the flag set that arrives on each invoke.
     */
    public final int $$changed;

    public SaveCardScreenLambda(m_2 modifier, SaveCardBillsParams billsParams, SaveCardParams saveCardParams, boolean cardDeleteRequest, a1_2 paddingValues, HelperViewModel helperViewModel, CardPaymentViewModel cardPaymentViewModel, AnalyticsViewModel analyticsViewModel, int changed, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$billsParams = billsParams;
        this.$cardParams = saveCardParams;
        this.$cardDeleteRequest = cardDeleteRequest;
        this.$paddingValues = paddingValues;
        this.$helper = helperViewModel;
        this.$cardPayment = cardPaymentViewModel;
        this.$analytics = analyticsViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Both branches take the same arguments in the same order, so adding a field means
        // updating both calls.
        switch (this.kind) {
            case 0:
                // Casting and unboxing changedFlags throws NullPointerException for null and
                // ClassCastException for a non-Integer, so the caller must always supply an
                // Integer.
                return SaveCardDetailsScreenExtendedKt.restartSaveCardDetailsScreen(this.$modifier, this.$billsParams, this.$cardParams, this.$cardDeleteRequest, this.$paddingValues, this.$helper, this.$cardPayment, this.$analytics, this.$$changed, (Composer) composer, ((Integer) changedFlags).intValue());
            default:
                return SaveCardDetailsScreenKt.restartSaveCardDetailsScreen(this.$modifier, this.$billsParams, this.$cardParams, this.$cardDeleteRequest, this.$paddingValues, this.$helper, this.$cardPayment, this.$analytics, this.$$changed, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
