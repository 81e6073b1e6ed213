/*
 * A Function2 that recomposes a whole mass-pay screen from a captured view model, params and
 * index, taking the Composer and an Integer from its invoke arguments. Kind 0 goes to
 * MassPayCommissionScreenKt.screenRecompose, and any other kind to
 * MassPayWebViewScreenKt.composeMassPayWebViewScreen. Both receive the same arguments in the same
 * order.
 */
package com.velvetec.ecomsdk.ui.masspay;

import androidx.compose.runtime.Composer;

import com.velvetec.ecomsdk.data.PayBillsParams;

import kotlin.jvm.functions.Function2;

public final class MassPayParamsFunction implements Function2 {
    public final int kind;
    public final MassPayViewModel viewModel;
    public final PayBillsParams params;
    public final int index;

    /**
     * index is passed on unchanged as the third argument of the target function. kind is the last
     * parameter, so take care not to swap the two ints.
     */
    public MassPayParamsFunction(MassPayViewModel viewModel, PayBillsParams params, int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.params = params;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0 -> {
                var index = this.index;
                var params = this.params;
                var viewModel = this.viewModel;
                return MassPayCommissionScreenKt.screenRecompose(viewModel, params, index, (Composer) p0, (Integer) p1);
            }
            default -> {
                var index = this.index;
                var params = this.params;
                var viewModel = this.viewModel;
                return MassPayWebViewScreenKt.composeMassPayWebViewScreen(viewModel, params, index, (Composer) p0, (Integer) p1);
            }
        }
    }
}
