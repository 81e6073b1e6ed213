/*
 * Builds, once at class load, arrays indexed by enum ordinal that map Accrual and InvoiceDay to
 * case 1 while every other constant stays 0. A switch that reads the array at a constant's ordinal
 * keeps its cases tied to the constants rather than to their positions.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType;

// Ordinal lookup tables for switches over the auto payment enums
public abstract class AutoPaymentsSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeDayType;

    static {
        int[] chargeTypes = new int[AutoPaymentsChargeType.values().length];
        // NoSuchFieldError is caught so the class still loads if the constant is absent from the
        // enum at run time; its entry then stays 0 and goes to the default case.
        try {
            chargeTypes[AutoPaymentsChargeType.Accrual.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeType = chargeTypes;
        int[] chargeDayTypes = new int[AutoPaymentsChargeDayType.values().length];
        try {
            chargeDayTypes[AutoPaymentsChargeDayType.InvoiceDay.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeDayType = chargeDayTypes;
    }
}
