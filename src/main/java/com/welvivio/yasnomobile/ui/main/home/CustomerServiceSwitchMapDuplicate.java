/*
 * Holds the same two ordinal-to-case tables as CustomerServiceSwitchMap, built the same way.
 * CustomerType gives Business 1 and Consumer 2, ServiceType gives Electricity 1 and Gas 2,
 * unlisted constants read 0, and NoSuchFieldError is swallowed per entry so class loading
 * continues if a constant is absent.
 */
package com.welvivio.yasnomobile.ui.main.home;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.ServiceType;

public abstract class CustomerServiceSwitchMapDuplicate {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;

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
        int[] iArr2 = new int[ServiceType.values().length];
        try {
            iArr2[ServiceType.Electricity.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[ServiceType.Gas.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType = iArr2;
    }
}
