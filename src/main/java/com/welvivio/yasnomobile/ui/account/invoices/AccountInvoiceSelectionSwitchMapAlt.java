/*
 * Same ordinal-to-case table as AccountInvoiceSelectionSwitchMap, but with Paid as 2 and NotPaid
 * as 3, the reverse of that table. Code that reads a number must use the numbering of the table it
 * indexes. Slots that are never assigned stay 0.
 */
package com.welvivio.yasnomobile.ui.account.invoices;

import com.welvivio.domain.use_case.AccountInvoiceSelectionType;

/**
 * Ordinal lookup table for switching over {@link AccountInvoiceSelectionType}.
 */
public abstract class AccountInvoiceSelectionSwitchMapAlt {
    public static final int[] $SwitchMap$com$welvivio$domain$use_case$AccountInvoiceSelectionType;

    static {
        int[] map = new int[AccountInvoiceSelectionType.values().length];
        // A NoSuchFieldError for a constant missing at runtime is swallowed per entry, so one
        // absent constant does not block the others.
        try {
            map[AccountInvoiceSelectionType.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountInvoiceSelectionType.Paid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountInvoiceSelectionType.NotPaid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$use_case$AccountInvoiceSelectionType = map;
    }
}
