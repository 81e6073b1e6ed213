/*
 * Rebuilds one of three payment screens from a two-argument callback. The constructor captures the
 * navigation value, the card payment model, the analytics model, a changed value and $revIndex.
 * invoke forwards all of them, together with its own arguments cast to j_2 and Integer, to the
 * chosen recompose function and returns that function's result.
 */
package com.velvetec.ecomsdk.ui.auth2d;

import androidx.compose.runtime.j_2;
import androidx.navigation.q_2;

import com.velvetec.ecomsdk.ui.auth3d.WebViewScreenKt;
import com.velvetec.ecomsdk.ui.commission.CommissionScreenKt;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;

import kotlin.jvm.functions.Function2;

public final class ScreenDispatcher implements Function2 {

    public final int $revIndex;
    public final q_2 navController;
    public final CardPaymentViewModel cardModel;
    public final AnalyticsViewModel analytics;
    public final int changed;

    public ScreenDispatcher(q_2 navController, CardPaymentViewModel cardModel, AnalyticsViewModel analytics, int changed, int $revIndex) {
        this.$revIndex = $revIndex;
        this.navController = navController;
        this.cardModel = cardModel;
        this.analytics = analytics;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object declarations, Object flags) {
        // Index 0 selects Verify2dScreenKt and 1 selects WebViewScreenKt. Any other index, such as
        // 2 or -1, selects CommissionScreenKt.
        switch ($revIndex) {
            case 0:
                return Verify2dScreenKt.recomposeVerify2dScreen(navController, cardModel, analytics, changed, (j_2) declarations, (Integer) flags);
            case 1: {
                return WebViewScreenKt.recomposeWebViewScreen(navController, cardModel, analytics, changed, (j_2) declarations, (Integer) flags);
            }
            default: {
                return CommissionScreenKt.recomposeCommissionScreen(navController, cardModel, analytics, changed, (j_2) declarations, (Integer) flags);
            }
        }
    }
}
