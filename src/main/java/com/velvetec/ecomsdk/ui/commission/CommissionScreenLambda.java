/*
 * Wraps one captured object with a numeric id as a no-argument function; invoke uses the id to
 * pick which commission screen callback receives the object.
 */
package com.velvetec.ecomsdk.ui.commission;

import androidx.navigation.q_2;

import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;

import td.Function0;

public final class CommissionScreenLambda implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public CommissionScreenLambda(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // td.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return CommissionScreenKt$CommissionScreen$2.invoke$lambda$0((q_2) this.f$0);
            // Every id other than 0 lands here, so the object must then be a CardPaymentViewModel.
            default:
                return CommissionScreenKt$CommissionScreen$3.invoke$lambda$0((CardPaymentViewModel) this.f$0);
        }
    }
}
