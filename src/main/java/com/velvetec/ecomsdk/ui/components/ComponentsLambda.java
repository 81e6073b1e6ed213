/*
 * Holds one captured object and an id, and on invoke routes the object to a dialog callback, to an
 * error screen callback, or to a step that pairs a LoadFeeFlowCollector with its channel.
 */
package com.velvetec.ecomsdk.ui.components;

import com.velvetec.ecomsdk.ui.error.ErrorScreenKt;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;

import ge.LoadFeeFlowCollector;

import kotlinx.coroutines.channels.k_2;

import oa.Intrinsics;

import td.Function0;

public final class ComponentsLambda implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public ComponentsLambda(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // td.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return BaseDialogKt.invoke$lambda$1((Function0) this.f$0);
            case 1:
                return ErrorScreenKt.invoke$lambda$1((CardPaymentViewModel) this.f$0);
            default:
                {
                    LoadFeeFlowCollector collector = (LoadFeeFlowCollector) this.f$0;
                    Intrinsics.s(collector, "this$0");
                    // Every id above 1 takes this branch, and both arguments come from the same
                    // collector: the collector itself and its own channel field.
                    return k_2.f(collector, collector.channel);
                }
        }
    }
}
