/*
 * Captures every argument of a CVV field call so that the call can be run again with a new
 * composer and flag value. invoke casts its two arguments to the composer type and to Integer. It
 * passes them last, after the captured modifier, text, focus and keyboard settings, onValueChange,
 * onNext, onDone and both flag ints, to one of three CVV field functions chosen by variant. Unlike
 * the card number counterpart, it carries onNext and no scan callbacks.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.foundation.text.q_2;
import androidx.compose.foundation.text.r;
import androidx.compose.ui.focus.o_2;
import androidx.compose.ui.m_2;

public final class CvvFieldContent implements td.e_2 {
    public final o_2 focusRequester;
    public final r keyboardActions;
    public final q_2 keyboardOptions;
    public final td.c_2 onValueChange;
    public final m_2 modifier;
    public final String text;
    public final td.a_2 onNext;
    public final td.a_2 onDone;
    /**
     * Both flag ints are stored as given and passed through without being read.
     */
    public final int changedFlags;
    public final int defaultFlags;
    // Selects which CVV field variant is recomposed.
    public final int variant;

    public CvvFieldContent(m_2 modifier, String text, o_2 focusRequester, r keyboardActions, q_2 keyboardOptions, td.c_2 onValueChange, td.a_2 onNext, td.a_2 onDone, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.focusRequester = focusRequester;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.onValueChange = onValueChange;
        this.onNext = onNext;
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
        td.a_2 onNext = this.onNext;
        td.c_2 onValueChange = this.onValueChange;
        q_2 keyboardOptions = this.keyboardOptions;
        r keyboardActions = this.keyboardActions;
        o_2 focusRequester = this.focusRequester;
        String text = this.text;
        m_2 modifier = this.modifier;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) first;
        Integer callFlags = (Integer) second;
        // Any variant other than 0 or 1 reaches invokeCvvField.
        switch (variant) {
            case 0:
                return CvvFieldExtended1Kt.renderCvvField(modifier, text, focusRequester, keyboardActions, keyboardOptions, onValueChange, onNext, onDone, changedFlags, defaultFlags, composer, callFlags);
            case 1:
                return CvvFieldExtendedKt.renderCvvField(modifier, text, focusRequester, keyboardActions, keyboardOptions, onValueChange, onNext, onDone, changedFlags, defaultFlags, composer, callFlags);
            default:
                return CvvFieldKt.invokeCvvField(modifier, text, focusRequester, keyboardActions, keyboardOptions, onValueChange, onNext, onDone, changedFlags, defaultFlags, composer, callFlags);
        }
    }
}
