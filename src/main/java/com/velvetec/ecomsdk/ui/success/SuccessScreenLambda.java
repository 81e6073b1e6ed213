/*
 * One-argument function for the success screen, whose kind decides the casts. Kind 0 passes a
 * Context payload and a Boolean argument to handleBooleanResult. Other kinds pass a d1_2 payload
 * and a String to updateTextState.
 */
package com.velvetec.ecomsdk.ui.success;

import android.content.Context;

import androidx.compose.runtime.d1_2;

import kotlin.jvm.functions.Function1;

public final class SuccessScreenLambda implements Function1 {
    public final int kind;
    public final Object payload;

    public SuccessScreenLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object payload = this.payload;
        // A payload or argument of the wrong type for the kind throws ClassCastException only when
        // invoke runs.
        switch (kind) {
            case 0:
                return SuccessScreenKt.handleBooleanResult((Context) payload, (Boolean) argument);
            default:
                return SuccessScreenKt.updateTextState((d1_2) payload, (String) argument);
        }
    }
}
