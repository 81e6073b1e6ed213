/*
 * Packs every argument of a card number field call into one object so that the call can be run
 * again later with a new composer and flag value. The constructor captures the modifier, text,
 * focus and keyboard settings, the four callbacks and two flag ints. invoke casts its two
 * arguments and passes everything, in one fixed order, to one of three static field functions
 * chosen by variant. No field changes after construction, so every invoke forwards the same
 * captured values.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.foundation.text.q_2;
import androidx.compose.foundation.text.r;
import androidx.compose.ui.focus.o_2;
import androidx.compose.ui.m_2;

public final class CardNumberFieldContent implements td.e_2 {
    public final o_2 focusRequester;
    public final r keyboardActions;
    public final q_2 keyboardOptions;
    public final td.c_2 onValueChange;
    public final m_2 modifier;
    public final String text;
    public final td.a_2 onScanClick;
    public final td.c_2 onScanResult;
    public final td.a_2 onDone;
    /**
     * changedFlags and defaultFlags are passed unchanged to whichever target runs; invoke never
     * reads or alters them itself.
     */
    public final int changedFlags;
    public final int defaultFlags;
    // Selects which card number field variant is recomposed.
    public final int variant;

    /**
     * invoke forwards the values in this parameter order, not in field order: modifier comes first
     * and the two flag ints come last, just before the composer and callFlags.
     */
    public CardNumberFieldContent(m_2 modifier, String text, o_2 focusRequester, r keyboardActions, q_2 keyboardOptions, td.c_2 onValueChange, td.a_2 onScanClick, td.c_2 onScanResult, td.a_2 onDone, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.focusRequester = focusRequester;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.onValueChange = onValueChange;
        this.onScanClick = onScanClick;
        this.onScanResult = onScanResult;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        int defaultFlags = this.defaultFlags;
        int changedFlags = this.changedFlags;
        td.a_2 onDone = this.onDone;
        td.c_2 onScanResult = this.onScanResult;
        td.a_2 onScanClick = this.onScanClick;
        td.c_2 onValueChange = this.onValueChange;
        q_2 keyboardOptions = this.keyboardOptions;
        r keyboardActions = this.keyboardActions;
        o_2 focusRequester = this.focusRequester;
        String text = this.text;
        m_2 modifier = this.modifier;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) first;
        Integer callFlags = (Integer) second;
        // Only 0 and 1 are matched; any other value, for example 2 or -1, calls
        // recomposeCardNumberField.
        switch (variant) {
            case 0:
                return CardNumberFieldExtended1Kt.renderCardNumberField(modifier, text, focusRequester, keyboardActions, keyboardOptions, onValueChange, onScanClick, onScanResult, onDone, changedFlags, defaultFlags, composer, callFlags);
            case 1:
                return CardNumberFieldExtendedKt.renderCardNumberField(modifier, text, focusRequester, keyboardActions, keyboardOptions, onValueChange, onScanClick, onScanResult, onDone, changedFlags, defaultFlags, composer, callFlags);
            default:
                return CardNumberFieldKt.recomposeCardNumberField(modifier, text, focusRequester, keyboardActions, keyboardOptions, onValueChange, onScanClick, onScanResult, onDone, changedFlags, defaultFlags, composer, callFlags);
        }
    }
}
