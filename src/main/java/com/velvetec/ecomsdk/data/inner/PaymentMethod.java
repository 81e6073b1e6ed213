/*
 * Names five payment methods: card, GPay, token, card saving and card saving for bills.
 */
package com.velvetec.ecomsdk.data.inner;

public enum PaymentMethod {

    Card,
    GPay,
    Token,
    SaveCard,
    SaveCardBills
}
