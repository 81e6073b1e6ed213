/*
 * Wraps one of two actions, trackAndStartGPay or trackAndGPayClick, as a no-argument Function0;
 * both receive the analytics view model and then the helper view model.
 */
package com.velvetec.ecomsdk.ui.token.payment;

import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Callable action bound to the analytics and helper view models
 */
public final class ViewModelCallback implements Function0 {
    /** Callback selector */
    public final int selector;
    /** Analytics */
    public final AnalyticsViewModel analyticsViewModel;
    /** Helper screen view model */
    public final HelperViewModel helperViewModel;

    public ViewModelCallback(AnalyticsViewModel analyticsViewModel, HelperViewModel helperViewModel, int selector) {
        this.selector = selector;
        this.analyticsViewModel = analyticsViewModel;
        this.helperViewModel = helperViewModel;
    }

    @Override
    public Object invoke() {
        Object result;

        // Selector 0 calls trackAndStartGPay; every other value runs trackAndGPayClick, so an
        // unexpected selector still performs an action rather than failing.
        switch (selector) {
            case 0:
                result = TokenPaymentScreenKt.trackAndStartGPay(analyticsViewModel, helperViewModel);
                break;
            default:
                result = TokenPaymentScreenKt.trackAndGPayClick(analyticsViewModel, helperViewModel);
        }

        return result;
    }
}
