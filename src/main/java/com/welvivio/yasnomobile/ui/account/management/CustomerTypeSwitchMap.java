/*
 * Ordinal table, built at class load, that gives Consumer case 1 and Business case 2. This is the
 * reverse of the CustomerType table in ContractSwitchMaps, so the two tables are not
 * interchangeable.
 */
package com.welvivio.yasnomobile.ui.account.management;

import com.welvivio.domain.models.energy_common.CustomerType;

// Ordinal lookup table for switches over CustomerType
public abstract class CustomerTypeSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType;

    static {
        // Other ordinals stay 0, and a missing constant's NoSuchFieldError is swallowed.
        int[] customerTypes = new int[CustomerType.values().length];
        try {
            customerTypes[CustomerType.Consumer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            customerTypes[CustomerType.Business.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType = customerTypes;
    }
}
