/*
 * Takes a scanned card and hands it to the scan handler of one of three card number field
 * variants, together with the result callback and five captured state holders. invoke casts its
 * single argument to CreditCard, so it expects the output of a card scan such as
 * ScanActivityContract.parseResult. That method can return null.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.d1_2;

import io.card.payment.CreditCard;

public final class CardScanCallback implements td.c_2 {
    public final d1_2 cvvState;
    public final d1_2 errorState;
    public final d1_2 expiryState;
    // Selects which card number field variant handles the scanned card.
    public final int variant;
    public final d1_2 nameState;
    public final td.c_2 onScanResult;
    public final d1_2 cardNumberState;

    public CardScanCallback(td.c_2 onScanResult, d1_2 cardNumberState, d1_2 expiryState, d1_2 cvvState, d1_2 nameState, d1_2 errorState, int variant) {
        this.variant = variant;
        this.onScanResult = onScanResult;
        this.cardNumberState = cardNumberState;
        this.expiryState = expiryState;
        this.cvvState = cvvState;
        this.nameState = nameState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        td.c_2 onScanResult = this.onScanResult;
        d1_2 cardNumberState = this.cardNumberState;
        d1_2 expiryState = this.expiryState;
        d1_2 cvvState = this.cvvState;
        d1_2 nameState = this.nameState;
        d1_2 errorState = this.errorState;
        // A null argument passes this cast, so every handler may receive null; an object that is
        // not a CreditCard throws ClassCastException.
        CreditCard creditCard = (CreditCard) argument;
        // Variants 0 and 1 select the two extended handlers; any other value reaches
        // onCardNumberScanned.
        switch (variant) {
            case 0:
                return CardNumberFieldExtended1Kt.onCardScanned(onScanResult, cardNumberState, expiryState, cvvState, nameState, errorState, creditCard);
            case 1:
                return CardNumberFieldExtendedKt.onCreditCardScanned(onScanResult, cardNumberState, expiryState, cvvState, nameState, errorState, creditCard);
            default:
                return CardNumberFieldKt.onCardNumberScanned(onScanResult, cardNumberState, expiryState, cvvState, nameState, errorState, creditCard);
        }
    }
}
