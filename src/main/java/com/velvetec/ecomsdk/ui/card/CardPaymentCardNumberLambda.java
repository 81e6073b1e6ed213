/*
 * Handles a card scan result. invoke casts its single argument to io.card.payment CreditCard and
 * hands it, with the captured helper view model, two focus requesters and two state holders, to
 * onCardScannedResult. Kind 0 uses the extended card screen's version and any other kind the plain
 * screen's.
 */
package com.velvetec.ecomsdk.ui.card;

import androidx.compose.runtime.d1_2;

import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import io.card.payment.CreditCard;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public final class CardPaymentCardNumberLambda implements Function1 {
    // Selects which screen's scan result body runs
    public final int kind;
    public final HelperViewModel helperViewModel;
    public final androidx.compose.ui.focus.o_2 firstFocusRequester;
    public final androidx.compose.ui.focus.o_2 secondFocusRequester;
    public final d1_2 firstState;
    public final d1_2 secondState;

    /**
     * Parameters are forwarded in the order they are taken, so the first and second focus
     * requesters and states keep their positions in the target call; kind comes last.
     */
    public CardPaymentCardNumberLambda(HelperViewModel helperViewModel, androidx.compose.ui.focus.o_2 firstFocusRequester, androidx.compose.ui.focus.o_2 secondFocusRequester, d1_2 firstState, d1_2 secondState, int kind) {
        this.kind = kind;
        this.helperViewModel = helperViewModel;
        this.firstFocusRequester = firstFocusRequester;
        this.secondFocusRequester = secondFocusRequester;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // A non-CreditCard argument throws ClassCastException here, while null passes the
                // cast and reaches the target as null.
                return CardPaymentScreenExtendedKt.onCardScannedResult(this.helperViewModel, this.firstFocusRequester, this.secondFocusRequester, this.firstState, this.secondState, (CreditCard) obj);
            default:
                return CardPaymentScreenKt.onCardScannedResult(this.helperViewModel, this.firstFocusRequester, this.secondFocusRequester, this.firstState, this.secondState, (CreditCard) obj);
        }
    }
}
