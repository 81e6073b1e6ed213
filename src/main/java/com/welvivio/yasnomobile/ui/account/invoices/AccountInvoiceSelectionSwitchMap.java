/*
 * Maps each AccountInvoiceSelectionType ordinal to a fixed case number for switch statements: All
 * 1, NotPaid 2, Paid 3. The array is sized by values().length, so every ordinal is a valid index,
 * and any slot not assigned stays 0.
 */
package com.welvivio.yasnomobile.ui.account.invoices;

import com.welvivio.domain.use_case.AccountInvoiceSelectionType;

/**
 * Ordinal lookup table for switching over {@link AccountInvoiceSelectionType}.
 */
public abstract class AccountInvoiceSelectionSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$use_case$AccountInvoiceSelectionType;

    static {
        int[] map = new int[AccountInvoiceSelectionType.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is swallowed, so the class still
        // initializes and that slot stays 0.
        try {
            map[AccountInvoiceSelectionType.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountInvoiceSelectionType.NotPaid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountInvoiceSelectionType.Paid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$use_case$AccountInvoiceSelectionType = map;
    }
}
