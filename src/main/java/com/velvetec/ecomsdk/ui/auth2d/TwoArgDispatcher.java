/*
 * Recomposes either the Verify2dScreenKt content or the MassPayErrorScreenKt content from a
 * two-argument callback. The stored modifier and changed values are forwarded along with the
 * callback's arguments cast to j_2 and Integer. model and analyticsOwner are stored loosely and
 * cast in each branch, so their runtime types must match the branch that $revIndex selects.
 */
package com.velvetec.ecomsdk.ui.auth2d;

import androidx.compose.foundation.a1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.m_2;
import androidx.lifecycle.x0_2;

import com.velvetec.ecomsdk.ui.masspay.MassPayErrorScreenKt;
import com.velvetec.ecomsdk.ui.masspay.MassPayViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;

import kotlin.jvm.functions.Function2;

public final class TwoArgDispatcher implements Function2 {

    public final int $revIndex;
    public final m_2 modifier;
    public final Object model;
    public final x0_2 analyticsOwner;
    public final int changed;

    public TwoArgDispatcher(m_2 modifier, Object model, x0_2 analyticsOwner, int changed, int $revIndex) {
        this.$revIndex = $revIndex;
        this.modifier = modifier;
        this.model = model;
        this.analyticsOwner = analyticsOwner;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object declarations, Object flags) {
        int $revIndex = this.$revIndex;
        x0_2 analyticsOwner = this.analyticsOwner;
        Object model = this.model;
        // Index 0 casts model to CardPaymentViewModel and analyticsOwner to AnalyticsViewModel.
        // Any other index casts them to a1_2 and MassPayViewModel.
        switch ($revIndex) {
            case 0: {
                return Verify2dScreenKt.recomposeVerify2dContent(modifier, (CardPaymentViewModel) model, (AnalyticsViewModel) analyticsOwner, changed, (j_2) declarations, (Integer) flags);
            }
            default:
                return MassPayErrorScreenKt.recomposeMassPayErrorContent(modifier, (a1_2) model, (MassPayViewModel) analyticsOwner, changed, (j_2) declarations, (Integer) flags);
        }
    }
}
