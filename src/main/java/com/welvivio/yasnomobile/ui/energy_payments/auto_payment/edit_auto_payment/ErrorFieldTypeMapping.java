/*
 * Builds a lookup from AutoPaymentErrorFieldType ordinals to the case numbers 1 to 7 that switch
 * statements over that enum use. Slots for constants not listed here keep 0, which those switches
 * treat as their default case.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment;

import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentErrorFieldType;

public abstract class ErrorFieldTypeMapping {

    // Maps each error field type's ordinal to its case number in switches over it.
    public static final int[] $SwitchMap$com$welvivio$yasnomobile$ui$energy_payments$auto_payment$AutoPaymentErrorFieldType;

    static {
        // The array is sized from values() when the class loads, so any constant not assigned
        // below keeps 0.
        int[] mapping = new int[AutoPaymentErrorFieldType.values().length];
        // Each lookup is guarded on its own: if a constant is absent at run time, NoSuchFieldError
        // skips only that slot and the remaining slots are still filled.
        try {
            mapping[AutoPaymentErrorFieldType.maxFixedSum.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AutoPaymentErrorFieldType.minFixedSum.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AutoPaymentErrorFieldType.emptyFixedSum.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AutoPaymentErrorFieldType.maxAccrualLimit.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AutoPaymentErrorFieldType.minAccrualLimit.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AutoPaymentErrorFieldType.emptyAccrualLimit.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AutoPaymentErrorFieldType.emptyCard.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$yasnomobile$ui$energy_payments$auto_payment$AutoPaymentErrorFieldType = mapping;
    }
}
