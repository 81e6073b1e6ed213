/*
 * Pairs a d1_2 state holder with a callback and forwards each input change to the email field
 * handler or the transfer amount handler; the order of the constructor arguments sets which one.
 */
package com.velvetec.ecomsdk.ui.components.input;

import androidx.compose.runtime.d1_2;
import androidx.compose.ui.text.input.a0_2;

import td.Function1;

public final class InputFieldLambda implements Function1 {
    public final int $r8$classId;
    public final d1_2 f$0;
    public final Function1 f$1;

    public InputFieldLambda(d1_2 state, Function1 function1) {
        this.$r8$classId = 0;
        this.f$0 = state;
        this.f$1 = function1;
    }

    public InputFieldLambda(Function1 function1, d1_2 state) {
        this.$r8$classId = 1;
        this.f$1 = function1;
        this.f$0 = state;
    }

    @Override // td.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return EmailInputFieldKt.invoke$lambda$4(this.f$0, this.f$1, (String) obj);
            default:
                // Any id other than 0 expects an a0_2 here, while id 0 expects a String.
                return TransferAmountFieldKt.invoke$lambda$2(this.f$1, this.f$0, (a0_2) obj);
        }
    }
}
