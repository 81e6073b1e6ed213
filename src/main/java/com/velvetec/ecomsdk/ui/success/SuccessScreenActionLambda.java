/*
 * Zero-argument action over a captured s_2 value: kind 0 runs the success screen's back action and
 * any other kind runs its close-click handler.
 */
package com.velvetec.ecomsdk.ui.success;

import androidx.activity.s_2;

import kotlin.jvm.functions.Function0;

public final class SuccessScreenActionLambda implements Function0 {
    public final int kind;
    public final s_2 payload;

    public SuccessScreenActionLambda(s_2 payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        s_2 payload = this.payload;
        // Only kind 0 selects the back action, so any other value, not just 1, gives close-click
        // behaviour.
        switch (kind) {
            case 0:
                return SuccessScreenKt$SuccessScreen$4.onBackAction(payload);
            default:
                return SuccessScreenKt.onCloseClick(payload);
        }
    }
}
