/*
 * Enumerates three payment options, GPay, Card and Both, and getEntries returns them in
 * declaration order.
 */
package com.velvetec.ecomsdk.ui.card;

public enum CardPaymentMethod {
    GPay,
    Card,
    Both;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
