/*
 * Maps each InvoiceType ordinal to a case number from 1 to 7, so a switch over invoice types can
 * use a plain int table. Each entry is set in its own try block, so a constant missing from the
 * enum at run time is skipped instead of failing class initialization. Ordinals that are not
 * mapped stay 0.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

import com.welvivio.domain.models.invoice_details.InvoiceType;

public abstract class InvoiceTypeMapping {
    public static final int[] $SwitchMap$com$welvivio$domain$models$invoice_details$InvoiceType;

    static {
        // The array is sized by the enum's length, so every ordinal is a valid index.
        int[] iArr = new int[InvoiceType.values().length];
        try {
            iArr[InvoiceType.ActualConsumption.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InvoiceType.Advance.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InvoiceType.FineUnderConsumption.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InvoiceType.FineEarlyTermination.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InvoiceType.PenaltyLatePayment.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InvoiceType.ThreePercentAnnual.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InvoiceType.Unknown.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welvivio$domain$models$invoice_details$InvoiceType = iArr;
    }
}
