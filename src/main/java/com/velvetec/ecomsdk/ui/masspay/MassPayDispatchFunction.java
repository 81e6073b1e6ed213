/*
 * A Function1 that passes one argument to a handler chosen by kind, with target as the captured
 * value. Kind 0 sets up navigation for a MassPayActivity, kind 1 reports a destination change, and
 * any other kind stores a Boolean through MassPayCommissionScreenKt.setBooleanState.
 */
package com.velvetec.ecomsdk.ui.masspay;

import androidx.compose.runtime.d1_2;
import androidx.navigation.b0_2;
import androidx.navigation.d0_2;
import androidx.navigation.h0_2;

import kotlin.jvm.functions.Function1;

public final class MassPayDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public MassPayDispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Object target = this.target;
        // target and p0 are cast to different types for each kind. An instance built with a target
        // that does not match its kind throws ClassCastException only when invoked.
        switch (kind) {
            case 0 -> {
                return MassPayActivity$onCreate$2$1.setUpNavigation((MassPayActivity) target, (b0_2) p0);
            }
            case 1 -> {
                return MassPayActivity$onCreate$2$1.onDestinationChanged((d0_2) target, (h0_2) p0);
            }
            default -> {
                return MassPayCommissionScreenKt.setBooleanState((d1_2) target, (Boolean) p0);
            }
        }
    }
}
