/*
 * Adapts one focus-change callback to eight field handlers: the email field, the card number, CVV
 * and expiration date fields in plain and extended form, and the Verify2dScreenKt field. The
 * constructor fixes two d1_2 values and a selector. Each invoke passes those same values, with the
 * focus-state argument cast to r, to the handler the selector picks, and returns that handler's
 * result.
 */
package com.velvetec.ecomsdk.ui.auth2d;

import androidx.compose.runtime.d1_2;
import androidx.compose.ui.focus.r;

import com.velvetec.ecomsdk.ui.components.input.EmailInputFieldKt;
import com.velvetec.ecomsdk.ui.components.input.card.CardNumberFieldExtendedKt;
import com.velvetec.ecomsdk.ui.components.input.card.CardNumberFieldKt;
import com.velvetec.ecomsdk.ui.components.input.card.CvvFieldExtendedKt;
import com.velvetec.ecomsdk.ui.components.input.card.CvvFieldKt;
import com.velvetec.ecomsdk.ui.components.input.card.ExpirationDateFieldExtendedKt;
import com.velvetec.ecomsdk.ui.components.input.card.ExpirationDateFieldKt;

import kotlin.jvm.functions.Function1;

public final class FieldCallbackDispatcher implements Function1 {

    public final d1_2 first;
    public final d1_2 second;
    public final int selector;

    public FieldCallbackDispatcher(d1_2 first, d1_2 second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object focusState) {
        // Every branch casts focusState to r, so an argument of any other type throws
        // ClassCastException.
        int selector = this.selector;
        d1_2 second = this.second;
        d1_2 first = this.first;
        // Selectors 0 to 6 each pick one handler. Any other value, including 7 and negatives,
        // falls to the default ExpirationDateFieldKt handler, so selector 9 behaves like 7.
        switch (selector) {
            case 0:
                return Verify2dScreenKt.onVerifyFieldFocusChanged(first, second, (r) focusState);
            case 1:
                return EmailInputFieldKt.onEmailFocusChanged(first, second, (r) focusState);
            case 2:
                return CardNumberFieldExtendedKt.onCardNumberExtendedFocusChanged(first, second, (r) focusState);
            case 3:
                return CardNumberFieldKt.onCardNumberFocusChanged(first, second, (r) focusState);
            case 4:
                return CvvFieldExtendedKt.onCvvExtendedFocusChanged(first, second, (r) focusState);
            case 5:
                return CvvFieldKt.onCvvFocusChanged(first, second, (r) focusState);
            case 6:
                return ExpirationDateFieldExtendedKt.onExpirationDateExtendedFocusChanged(first, second, (r) focusState);
            default:
                return ExpirationDateFieldKt.onExpirationDateFocusChanged(first, second, (r) focusState);
        }
    }

}
