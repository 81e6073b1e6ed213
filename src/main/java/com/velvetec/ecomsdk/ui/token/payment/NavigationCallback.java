/*
 * Adapts two navigation steps of TokenPaymentActivity to a one-argument Kotlin Function1, binding
 * the activity, flag and controller at construction so only the call-time argument varies.
 */
package com.velvetec.ecomsdk.ui.token.payment;

import androidx.navigation.b0_2;
import androidx.navigation.d0_2;

import kotlin.jvm.functions.Function1;

/**
 * One-argument navigation callbacks
 */
public final class NavigationCallback implements Function1 {
    /** Callback selector */
    public final int selector;
    /** token payment activity */
    public final TokenPaymentActivity activity;
    /** Flag passed on to the navigation callbacks */
    public final boolean flag;
    /** navigation controller */
    public final d0_2 navController;

    public NavigationCallback(TokenPaymentActivity activity, boolean flag, d0_2 navController, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.flag = flag;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object param1) {
        Object result;

        // Selector 0 treats the argument as a String for onDestinationChanged; any other value
        // casts it to b0_2 for buildNavHost, so a mismatched argument fails with
        // ClassCastException.
        switch (selector) {
            case 0:
                result = TokenPaymentActivity$onCreate$2$1.onDestinationChanged(activity, flag, navController, (String) param1);
                break;
            default:
                result = TokenPaymentActivity$onCreate$2$1.buildNavHost(activity, flag, navController, (b0_2) param1);
        }

        return result;
    }
}
