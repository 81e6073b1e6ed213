/*
 * Binds one untyped target to one of two one-argument callbacks, so the type the target needs
 * depends on the selector.
 */
package com.velvetec.ecomsdk.ui.token.payment;

import androidx.compose.runtime.d1_2;
import androidx.navigation.d0_2;
import androidx.navigation.h0_2;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks bound to a single target
 */
public final class NavigationResultCallback implements Function1 {
    /** Callback selector */
    public final int selector;
    /** Parent */
    public final Object target;

    public NavigationResultCallback(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object invoke(Object param1) {
        Object result;

        // Selector 0 needs a d0_2 target and an h0_2 argument; any other value needs a d1_2 target
        // and a Boolean argument, or the casts throw.
        switch (selector) {
            case 0:
                result = TokenPaymentActivity$onCreate$2$1.popUpToTopNavigation((d0_2) target, (h0_2) param1);
                break;
            default:
                result = TokenPaymentScreenKt.setDialogFlag((d1_2) target, (Boolean) param1);
        }

        return result;
    }
}
