/*
 * Bundles the inputs for paying a list of bills: the bills, a token, a contract number,
 * credentials and the googlePayEnabled flag. Every field is set once in the constructor, and the
 * class is Serializable along with MassPayBill.
 */
package com.velvetec.ecomsdk.data;

import java.io.Serializable;
import java.util.ArrayList;

public class PayBillsParams implements Serializable {
    private final ArrayList<MassPayBill> bills;
    private final String token;
    private final String contractNumber;
    private final String credentials;
    private final boolean googlePayEnabled;

    public PayBillsParams(ArrayList<MassPayBill> bills, String token, String contractNumber, String credentials,
            boolean googlePayEnabled) {
        this.bills = bills;
        this.token = token;
        this.contractNumber = contractNumber;
        this.credentials = credentials;
        this.googlePayEnabled = googlePayEnabled;
    }

    /**
     * Returns the same list object passed to the constructor, so a caller's later changes to that
     * list show here too.
     */
    public ArrayList<MassPayBill> getBills() {
        return bills;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getCredentials() {
        return credentials;
    }

    public boolean getGooglePayEnabled() {
        return googlePayEnabled;
    }

    public String getToken() {
        return token;
    }
}
