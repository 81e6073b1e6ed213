/*
 * Builds four lookup tables, once when the class is initialised, that turn InvoiceType,
 * ServiceType, PositionOnItem and PaymentSystem constants into small case numbers for switch
 * statements. Each array has one slot per constant of its enum and is indexed by ordinal. It holds
 * 1, 2, 3 and so on in the order listed here, so the number does not depend on the order in which
 * the enum declares its constants. Slots for constants not listed stay 0.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.invoice_details.InvoiceType;
import com.welvivio.domain.models.payments.PaymentSystem;

public abstract class EnergyPaymentsSwitchMaps {
    public static final int[] $SwitchMap$com$welvivio$domain$models$invoice_details$InvoiceType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;
    public static final int[] $SwitchMap$com$welvivio$yasnomobile$ui$energy_payments$PositionOnItem;
    public static final int[] $SwitchMap$com$welvivio$domain$models$payments$PaymentSystem;

    static {
        int[] invoiceTypes = new int[InvoiceType.values().length];
        try {
            // Each assignment has its own try, so a constant missing from the runtime enum leaves
            // only its own slot at 0 while the rest of the table still fills.
            invoiceTypes[InvoiceType.ActualConsumption.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            invoiceTypes[InvoiceType.Advance.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            invoiceTypes[InvoiceType.FineUnderConsumption.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            invoiceTypes[InvoiceType.FineEarlyTermination.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            invoiceTypes[InvoiceType.PenaltyLatePayment.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, ThreePercentAnnual maps to 6 wherever its ordinal falls, so a switch
            // reading this table treats it as the sixth case.
            invoiceTypes[InvoiceType.ThreePercentAnnual.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$invoice_details$InvoiceType = invoiceTypes;
        int[] serviceTypes = new int[ServiceType.values().length];
        try {
            serviceTypes[ServiceType.Electricity.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypes[ServiceType.Gas.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType = serviceTypes;
        // All four listed PositionOnItem values get a case, and any further constant would read 0.
        int[] positions = new int[PositionOnItem.values().length];
        try {
            positions[PositionOnItem.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[PositionOnItem.FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[PositionOnItem.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positions[PositionOnItem.LAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$yasnomobile$ui$energy_payments$PositionOnItem = positions;
        int[] paymentSystems = new int[PaymentSystem.values().length];
        try {
            // Unknown gets its own case 1, so it is matched explicitly rather than falling to 0.
            paymentSystems[PaymentSystem.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentSystems[PaymentSystem.Visa.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentSystems[PaymentSystem.Mastercard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$payments$PaymentSystem = paymentSystems;
    }
}
