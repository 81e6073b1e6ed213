/*
 * Builds three int tables once, when the class loads, each indexed by enum ordinal;
 * ContractsManagementAdapter reads the EntityType table to pick the status text and colour. Each
 * mapped constant gets a small case number and every other slot stays 0.
 */
package com.welvivio.yasnomobile.ui.account.management;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.EntityType;
import com.welvivio.domain.models.energy_common.ServiceType;

// Ordinal lookup tables for switches over the contract enums
public abstract class ContractSwitchMaps {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$EntityType;

    static {
        // The array is sized to the enum's constant count, so any ordinal of that enum is in
        // range.
        int[] serviceTypes = new int[ServiceType.values().length];
        // A NoSuchFieldError, thrown when the constant is absent from the loaded enum, is
        // swallowed and leaves that slot 0 instead of failing class initialisation.
        try {
            serviceTypes[ServiceType.Electricity.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType = serviceTypes;
        int[] customerTypes = new int[CustomerType.values().length];
        try {
            customerTypes[CustomerType.Business.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            customerTypes[CustomerType.Consumer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType = customerTypes;
        // Only AccountUnauthorized (1) and Order (2) are mapped; Account, for instance, reads 0,
        // which the adapter handles as its fallback case.
        int[] entityTypes = new int[EntityType.values().length];
        try {
            entityTypes[EntityType.AccountUnauthorized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            entityTypes[EntityType.Order.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welvivio$domain$models$energy_common$EntityType = entityTypes;
    }
}
