/*
 * Single ordinal-indexed table mapping CustomerType.Business to 1 and Consumer to 2 for switch
 * statements; other constants read 0, and a missing constant is skipped instead of failing.
 */
package com.welvivio.yasnomobile.ui.main.home;

import com.welvivio.domain.models.energy_common.CustomerType;

public abstract class CustomerTypeSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType;

    static {
        int[] iArr = new int[CustomerType.values().length];
        try {
            iArr[CustomerType.Business.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CustomerType.Consumer.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType = iArr;
    }
}
