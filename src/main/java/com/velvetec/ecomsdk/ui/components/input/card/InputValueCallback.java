/*
 * Sends one input event to the input handler of one of six field variants, together with a value
 * state, the change callback and a completion callback. Variants 0 to 2 serve CVV fields and
 * expect a String. All other values serve expiration date fields and expect an a0_2 value, so each
 * variant has to be paired with the matching argument type.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.d1_2;
import androidx.compose.ui.text.input.a0_2;

public final class InputValueCallback implements td.c_2 {
    // Selects which CVV or expiration field variant receives the input.
    public final int variant;
    public final td.a_2 onComplete;
    public final d1_2 valueState;
    public final td.c_2 onValueChange;

    public InputValueCallback(d1_2 valueState, td.c_2 onValueChange, td.a_2 onComplete, int variant) {
        this.variant = variant;
        this.valueState = valueState;
        this.onValueChange = onValueChange;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        td.c_2 onValueChange = this.onValueChange;
        d1_2 valueState = this.valueState;
        td.a_2 onComplete = this.onComplete;
        // Each branch does its own cast: passing a String with variant 3, for example, throws
        // ClassCastException, while null passes either cast.
        switch (variant) {
            case 0:
                return CvvFieldExtended1Kt.onCvvInputChanged(valueState, onValueChange, onComplete, (String) argument);
            case 1:
                return CvvFieldExtendedKt.onCvvTextChanged(valueState, onValueChange, onComplete, (String) argument);
            case 2:
                return CvvFieldKt.filterCvvInput(valueState, onValueChange, onComplete, (String) argument);
            case 3:
                return ExpirationDateFieldExtended1Kt.onExpirationInputChange(valueState, onValueChange, onComplete, (a0_2) argument);
            case 4:
                return ExpirationDateFieldExtendedKt.onExpirationInputChanged(valueState, onValueChange, onComplete, (a0_2) argument);
            // Any value from 5 upward, or any negative value, lands here and needs an a0_2
            // argument.
            default:
                return ExpirationDateFieldKt.onExpirationInputChange(valueState, onValueChange, onComplete, (a0_2) argument);
        }
    }
}
