/*
 * Names the four SDK features, each paired with a lowercase label that getValue returns.
 */
package com.velvetec.ecomsdk.data;

public enum Feature {

    CardPayment("card payment"),
    CardSave("card save"),
    TokenPayment("token payment"),
    TokenTransfer("token transfer");

    private final String value;

    Feature(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
