/*
 * Holds a card number, an expiry date and a CVV2 as strings, all set once in the constructor.
 */
package com.velvetec.ecomsdk.data;

import java.io.Serializable;

public final class VelvetecCard implements Serializable {
    private final String cardNumber;
    private final String expirationDate;
    private final String cvv2;

    public VelvetecCard(String cardNumber, String expirationDate, String cvv2) {
        this.cardNumber = cardNumber;
        this.expirationDate = expirationDate;
        this.cvv2 = cvv2;
    }

    @Override
    public String toString() {
        // The fixed text masks every field, so logging or printing a card never shows its number,
        // expiry date or code.
        return "VelvetecCard(cardNumber=****, expirationDate=****, cvv=***)";
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    public final String getCvv2() {
        return cvv2;
    }

    public final String getExpirationDate() {
        return expirationDate;
    }
}
