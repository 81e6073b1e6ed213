/*
 * Lists the SDK's buttons, each paired with a lowercase, space-separated label that getValue
 * returns.
 */
package com.velvetec.ecomsdk.data;

public enum ButtonName {

    CardGPay("card gpay"),
    CardPayProceed("card pay proceed"),
    CardSaveProceed("card save proceed"),
    CardSaveBillsProceed("card save bills proceed"),
    TokenGPay("token gpay"),
    TokenPayProceed("token pay proceed"),
    TokenTransferProceed("token transfer proceed"),
    /**
     * The constant is named Verify2D, but its label puts the digit first, as in 2d verify.
     */
    Verify2D("2d verify"),
    CommissionProceed("commission proceed"),
    ErrorReturn("error return"),
    SuccessSave("success save"),
    SuccessSend("success send");

    private final String value;

    ButtonName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
