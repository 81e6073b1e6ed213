/*
 * Builds three static tables when the class loads, one for each energy enum, that turn a
 * constant's ordinal into a case number counting from 1. Slots for constants not named here stay
 * 0.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.EntityType;
import com.welvivio.domain.models.energy_common.ServiceType;

// Ordinal lookup tables used by switches over the energy enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$EntityType;

    static {
        // The table is sized from values(), so any ordinal of the enum as loaded falls inside it.
        int[] customerTypes = new int[CustomerType.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError for that slot alone. For example, if Business were gone, Consumer would
        // still map to 2.
        try {
            customerTypes[CustomerType.Business.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            customerTypes[CustomerType.Consumer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType = customerTypes;
        int[] serviceTypes = new int[ServiceType.values().length];
        try {
            serviceTypes[ServiceType.Electricity.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypes[ServiceType.Gas.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType = serviceTypes;
        int[] entityTypes = new int[EntityType.values().length];
        try {
            entityTypes[EntityType.AccountUnauthorized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entityTypes[EntityType.Order.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entityTypes[EntityType.Account.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$EntityType = entityTypes;
    }
}
