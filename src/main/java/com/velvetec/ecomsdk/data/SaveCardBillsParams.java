/*
 * Carries five string values for saving a card against bills: a language, a payee id, attribute1,
 * a contract number and a bill number. All are set once in the constructor and never changed, and
 * the class is Serializable so it can be passed as a whole.
 */
package com.velvetec.ecomsdk.data;

import java.io.Serializable;

public class SaveCardBillsParams implements Serializable {
    private final String lang;
    private final String payeeId;
    private final String attribute1;
    private final String contractNumber;
    private final String billNumber;

    public SaveCardBillsParams(String lang, String payeeId, String attribute1, String contractNumber, String billNumber) {
        this.lang = lang;
        this.payeeId = payeeId;
        this.attribute1 = attribute1;
        this.contractNumber = contractNumber;
        this.billNumber = billNumber;
    }

    public String getAttribute1() {
        return attribute1;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getLang() {
        return lang;
    }

    public String getPayeeId() {
        return payeeId;
    }
}
