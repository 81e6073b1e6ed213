/*
 * Builds, once at class load, a table from each AccountInvoiceSelectionType ordinal to the case
 * number 1, 2 or 3, so switches branch on fixed numbers whatever the constant order.
 */
package com.welvivio.domain.use_case;

// Maps AccountInvoiceSelectionType ordinals to switch case numbers.
public abstract class AccountInvoiceSelectionMapper {
    public static final int[] $SwitchMap$com$welvivio$domain$use_case$AccountInvoiceSelectionType;

    static {
        // Sized by the enum's constant count at run time, so any slot not filled below stays 0,
        // which matches no case.
        int[] mapping = new int[AccountInvoiceSelectionType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            mapping[AccountInvoiceSelectionType.All.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AccountInvoiceSelectionType.Paid.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AccountInvoiceSelectionType.NotPaid.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welvivio$domain$use_case$AccountInvoiceSelectionType = mapping;
    }
}
