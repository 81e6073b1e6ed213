/*
 * Holds one bill's id and amount, both as strings, in a Serializable form so it can travel inside
 * PayBillsParams.
 */
package com.velvetec.ecomsdk.data;

import java.io.Serializable;

public class MassPayBill implements Serializable {
    private final String id;
    private final String billAmount;

    public MassPayBill(String id, String billAmount) {
        this.id = id;
        this.billAmount = billAmount;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getId() {
        return id;
    }
}
