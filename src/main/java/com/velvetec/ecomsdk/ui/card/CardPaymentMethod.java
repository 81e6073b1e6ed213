package com.velvetec.ecomsdk.ui.card;

public enum CardPaymentMethod {
    GPay,
    Card,
    Both;

    /**
     * Built once from values(), so it keeps declaration order: GPay, Card, Both.
     */
    private static final nd.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static nd.a_2 getEntries() {
        return $ENTRIES;
    }
}
