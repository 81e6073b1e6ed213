/*
 * Builds, once at class initialisation, an ordinal-indexed table that gives Business case 1 and
 * Consumer case 2; any other CustomerType constant keeps 0.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import com.welvivio.domain.models.energy_common.CustomerType;

public abstract class CustomerTypeSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType;

    static {
        int[] customerTypes = new int[CustomerType.values().length];
        // If a constant is absent from the runtime enum, its slot stays 0 instead of class
        // initialisation failing.
        try {
            customerTypes[CustomerType.Business.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            customerTypes[CustomerType.Consumer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType = customerTypes;
    }
}
