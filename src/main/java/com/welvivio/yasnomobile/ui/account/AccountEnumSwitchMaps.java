/*
 * Builds two tables, indexed by enum ordinal, that turn ServiceType and CustomerType constants
 * into small case numbers starting at 1, so a branch on either enum can test a fixed integer.
 */
package com.welvivio.yasnomobile.ui.account;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.ServiceType;

public abstract class AccountEnumSwitchMaps {
    /**
     * Electricity maps to 1 and Gas to 2; any other ServiceType ordinal keeps the array default 0.
     */
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType;

    static {
        int[] serviceTypes = new int[ServiceType.values().length];
        // Each assignment has its own try so that a constant missing from the loaded enum only
        // leaves its slot at 0 and the other entries are still filled.
        try {
            serviceTypes[ServiceType.Electricity.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypes[ServiceType.Gas.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType = serviceTypes;
        // Business maps to 1 and Consumer to 2; other ordinals stay 0.
        int[] customerTypes = new int[CustomerType.values().length];
        try {
            customerTypes[CustomerType.Business.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            customerTypes[CustomerType.Consumer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType = customerTypes;
    }
}
