/*
 * Binds a single state holder to one of four CVV dialog functions, exposed as a no-argument
 * Function0.
 */
package com.velvetec.ecomsdk.ui.token.payment;

import androidx.compose.runtime.d1_2;

import kotlin.jvm.functions.Function0;

/**
 * Callable action bound to a screen state
 */
public final class ScreenStateCallback implements Function0 {
    /** Callback selector */
    public final int selector;
    /** Screen state */
    public final d1_2 state;

    public ScreenStateCallback(d1_2 state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public Object invoke() {
        Object result;

        // Selectors 0, 1 and 2 pick showCvvDialog, dismissCvvDialog and displayCvvDialog; 3 or any
        // other value, a negative one included, ends in hideCvvDialog.
        switch (selector) {
            case 0: 
                result = TokenPaymentScreenKt.showCvvDialog(state);
                break;
            case 1:
                result = TokenPaymentScreenKt.dismissCvvDialog(state);
                break;
            case 2:
                result = TokenPaymentScreenKt.displayCvvDialog(state);
                break;
            default:
                result = TokenPaymentScreenKt.hideCvvDialog(state);
        }

        return result;
    }
}
