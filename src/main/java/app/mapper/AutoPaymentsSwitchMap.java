/*
 * Builds three lookup tables once, when the class loads. Each table turns the ordinal of an
 * auto-payment charge type, state or charge-day type into a small case number starting at 1, so a
 * switch can branch on fixed ints instead of raw ordinals. Each table is sized to its enum's
 * constant count at run time. Any constant not listed keeps 0, which matches no case.
 */
package app.mapper;

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsState;

public abstract class AutoPaymentsSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsState;
    public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeDayType;

    static {
        int[] chargeTypeMap = new int[AutoPaymentsChargeType.values().length];
        // Each assignment sits in its own try block. If a named constant is missing from the enum
        // at run time, NoSuchFieldError is caught, the slot stays 0 and class initialization still
        // finishes.
        try {
            chargeTypeMap[AutoPaymentsChargeType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chargeTypeMap[AutoPaymentsChargeType.Accrual.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chargeTypeMap[AutoPaymentsChargeType.Fixed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeType = chargeTypeMap;
        // Only Active gets a number here, so every other state reads 0 from this table.
        int[] stateMap = new int[AutoPaymentsState.values().length];
        try {
            stateMap[AutoPaymentsState.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsState = stateMap;
        int[] chargeDayTypeMap = new int[AutoPaymentsChargeDayType.values().length];
        try {
            chargeDayTypeMap[AutoPaymentsChargeDayType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chargeDayTypeMap[AutoPaymentsChargeDayType.InvoiceDay.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chargeDayTypeMap[AutoPaymentsChargeDayType.SpecificDay.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeDayType = chargeDayTypeMap;
    }
}
