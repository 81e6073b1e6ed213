/*
 * Lists the SDK screens, each with a lowercase label that getValue returns. The first four labels
 * match those of Feature, so a feature and its screen share the same text.
 */
package com.velvetec.ecomsdk.data;

public enum ScreenName {

    CardPayment("card payment"),
    CardSave("card save"),
    TokenPayment("token payment"),
    TokenTransfer("token transfer"),
    Commission("commission"),
    Verification3D("3d verification"),
    Verification2D("2d verification"),
    Error("error"),
    Success("success");

    private final String value;

    ScreenName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
