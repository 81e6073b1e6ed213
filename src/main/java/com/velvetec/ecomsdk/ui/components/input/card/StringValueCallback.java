/*
 * Passes typed card number text to the text handler of one of three card number field variants.
 * With it go the captured number, expiry, CVV and name states, the change callback and an error
 * callback. The four state holders share one type, so only their order (number, expiry, then CVV
 * and name) tells them apart, and that order must match what each handler expects.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.d1_2;

public final class StringValueCallback implements td.c_2 {
    public final d1_2 cvvState;
    public final d1_2 expiryState;
    // Selects which card number field variant receives the typed text.
    public final int variant;
    public final td.c_2 onValueChange;
    public final d1_2 numberState;
    public final td.a_2 onError;
    public final d1_2 nameState;

    public StringValueCallback(d1_2 numberState, d1_2 expiryState, td.c_2 onValueChange, d1_2 cvvState, d1_2 nameState, td.a_2 onError, int variant) {
        this.variant = variant;
        this.numberState = numberState;
        this.expiryState = expiryState;
        this.onValueChange = onValueChange;
        this.cvvState = cvvState;
        this.nameState = nameState;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        d1_2 numberState = this.numberState;
        d1_2 expiryState = this.expiryState;
        td.c_2 onValueChange = this.onValueChange;
        d1_2 cvvState = this.cvvState;
        d1_2 nameState = this.nameState;
        td.a_2 onError = this.onError;
        // Any argument that is not a String fails here with ClassCastException; null passes
        // through to the handler.
        String text = (String) argument;
        // Values other than 0 and 1 all go to onCardNumberChanged.
        switch (variant) {
            case 0:
                return CardNumberFieldExtended1Kt.onCardNumberInput(numberState, expiryState, onValueChange, cvvState, nameState, onError, text);
            case 1:
                return CardNumberFieldExtendedKt.onCardNumberInputChanged(numberState, expiryState, onValueChange, cvvState, nameState, onError, text);
            default:
                return CardNumberFieldKt.onCardNumberChanged(numberState, expiryState, onValueChange, cvvState, nameState, onError, text);
        }
    }
}
