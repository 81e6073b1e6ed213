/*
 * Holds the arguments of an expiration date field call, including a visual transformation, so that
 * the field can be recomposed later with a new composer and flag value. invoke casts its two
 * arguments to the composer type and to Integer. It then forwards the captured values and those
 * two to one of three expiration date functions chosen by variant. keyboardOptions comes before
 * visualTransformation in the constructor and in every target call, so reordering must change all
 * of them together.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.foundation.text.q_2;
import androidx.compose.foundation.text.r;
import androidx.compose.ui.focus.o_2;
import androidx.compose.ui.m_2;

import kotlinx.coroutines.flow.k0_2;

public final class ExpirationDateFieldContent implements td.e_2 {
    public final k0_2 visualTransformation;
    public final o_2 focusRequester;
    public final r keyboardActions;
    public final td.c_2 onValueChange;
    public final m_2 modifier;
    public final String text;
    public final td.a_2 onDone;
    public final int changedFlags;
    public final int defaultFlags;
    public final q_2 keyboardOptions;
    // Selects which expiration date field variant is recomposed.
    public final int variant;

    /**
     * onValueChange and onDone are the only callbacks taken here; unlike the CVV content there is
     * no onNext.
     */
    public ExpirationDateFieldContent(m_2 modifier, String text, o_2 focusRequester, r keyboardActions, q_2 keyboardOptions, k0_2 visualTransformation, td.c_2 onValueChange, td.a_2 onDone, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.focusRequester = focusRequester;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.onValueChange = onValueChange;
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
        td.c_2 onValueChange = this.onValueChange;
        k0_2 visualTransformation = this.visualTransformation;
        q_2 keyboardOptions = this.keyboardOptions;
        r keyboardActions = this.keyboardActions;
        o_2 focusRequester = this.focusRequester;
        String text = this.text;
        m_2 modifier = this.modifier;
        // first must be the composer and second an Integer, otherwise the casts throw
        // ClassCastException.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) first;
        Integer callFlags = (Integer) second;
        // 0 and 1 select the two extended renderers; any other variant, negatives included, runs
        // updateExpirationDateField.
        switch (variant) {
            case 0:
                return ExpirationDateFieldExtended1Kt.renderExpirationDateField(modifier, text, focusRequester, keyboardActions, keyboardOptions, visualTransformation, onValueChange, onDone, changedFlags, defaultFlags, composer, callFlags);
            case 1:
                return ExpirationDateFieldExtendedKt.renderExpirationDateField(modifier, text, focusRequester, keyboardActions, keyboardOptions, visualTransformation, onValueChange, onDone, changedFlags, defaultFlags, composer, callFlags);
            default:
                return ExpirationDateFieldKt.updateExpirationDateField(modifier, text, focusRequester, keyboardActions, keyboardOptions, visualTransformation, onValueChange, onDone, changedFlags, defaultFlags, composer, callFlags);
        }
    }
}
