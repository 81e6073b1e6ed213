/*
 * Sends a focus change, with three captured state holders for the current focus, the earlier focus
 * and the error, to the focus handler of one of three extended fields: card number, CVV or
 * expiration date. Every handler receives the holders in constructor order (focused, wasFocused,
 * error), with the focus state added last.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.d1_2;
import androidx.compose.ui.focus.r;

public final class FocusStateCallback implements td.c_2 {
    public final d1_2 focusedState;
    public final d1_2 wasFocusedState;
    // Selects which field variant receives the focus change.
    public final int variant;
    public final d1_2 errorState;

    public FocusStateCallback(d1_2 focusedState, d1_2 wasFocusedState, d1_2 errorState, int variant) {
        this.variant = variant;
        this.focusedState = focusedState;
        this.wasFocusedState = wasFocusedState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        d1_2 errorState = this.errorState;
        d1_2 wasFocusedState = this.wasFocusedState;
        d1_2 focusedState = this.focusedState;
        // The argument must be of type r from the focus package; any other type fails this cast.
        r focusState = (r) argument;
        // Any variant other than 0 or 1 reaches updateFocusState.
        switch (variant) {
            case 0:
                return CardNumberFieldExtended1Kt.onFocusChanged(focusedState, wasFocusedState, errorState, focusState);
            case 1:
                return CvvFieldExtended1Kt.onFocusChanged(focusedState, wasFocusedState, errorState, focusState);
            default:
                return ExpirationDateFieldExtended1Kt.updateFocusState(focusedState, wasFocusedState, errorState, focusState);
        }
    }
}
