/*
 * Wraps one of four no-argument actions on an activity as a Kotlin Function0, chosen by an integer
 * selector fixed at construction.
 */
package com.velvetec.ecomsdk.ui.token.payment;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Callable action bound to an activity
 */
public final class ActivityCallbackAction implements Function0 {
    /** Callback selector */
    public final int selector;
    /** Parent activity */
    public final ComponentActivity activity;

    public ActivityCallbackAction(ComponentActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Object result;

        // Selectors 0 to 2 cast the activity to TokenPaymentActivity and build a view-model
        // factory, throwing ClassCastException for any other activity type; any other selector
        // passes the activity uncast to handleActivityCallback.
        switch (selector) {
            case 0: 
                result = TokenPaymentActivity.createCardPaymentViewModelFactory((TokenPaymentActivity) activity);
                break;
            case 1:
                result = TokenPaymentActivity.createHelperViewModelFactory((TokenPaymentActivity) activity);
                break;
            case 2:
                result = TokenPaymentActivity.createAnalyticsViewModelFactory((TokenPaymentActivity) activity);
                break;
            default:
                result = TokenPaymentScreenKt.handleActivityCallback(activity);
        }

        return result;
    }
}
