/*
 * Maps each EnergyPaymentResultStatus ordinal to a case number for switch statements: Success to
 * 1, Failure to 2, and every other status to 0. If a constant is missing at run time, the
 * NoSuchFieldError is caught and that entry stays 0.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result;

import com.welvivio.domain.models.payments.EnergyPaymentResultStatus;

public abstract class ResultStatusSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$payments$EnergyPaymentResultStatus;

    static {
        int[] iArr = new int[EnergyPaymentResultStatus.values().length];
        try {
            iArr[EnergyPaymentResultStatus.Success.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EnergyPaymentResultStatus.Failure.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$welvivio$domain$models$payments$EnergyPaymentResultStatus = iArr;
    }
}
