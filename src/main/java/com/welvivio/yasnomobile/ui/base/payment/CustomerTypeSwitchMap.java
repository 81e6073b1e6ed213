/*
 * Builds a table indexed by CustomerType ordinal that maps Business to 1, Consumer to 2, and
 * leaves any other constant at 0.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import com.welvivio.domain.models.energy_common.CustomerType;

public abstract class CustomerTypeSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType;

    static {
        int[] ordinals = new int[CustomerType.values().length];
        // Each store is guarded by NoSuchFieldError, so a constant absent at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            ordinals[CustomerType.Business.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CustomerType.Consumer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType = ordinals;
    }
}
