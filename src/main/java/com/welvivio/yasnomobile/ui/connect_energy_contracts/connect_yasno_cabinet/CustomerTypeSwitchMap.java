/*
 * Maps each CustomerType ordinal to a case number: Business 1 and Consumer 2, with any other slot
 * left 0. Each store sits in its own NoSuchFieldError catch, so the table still builds if a
 * constant is absent.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

import com.welvivio.domain.models.energy_common.CustomerType;

public abstract class CustomerTypeSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType;

    static {
        int[] iArr = new int[CustomerType.values().length];
        try {
            iArr[CustomerType.Business.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CustomerType.Consumer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType = iArr;
    }
}
