/*
 * Builds a table indexed by EntityType ordinal for switch statements: Order maps to 1, Account
 * maps to 2, and every other constant stays 0. Each NoSuchFieldError catch lets the table still
 * build if that constant is missing at run time.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts;

import com.welvivio.domain.models.energy_common.EntityType;

public abstract class EntityTypeOrdinalMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$EntityType;

    static {
        int[] ordinals = new int[EntityType.values().length];
        try {
            ordinals[EntityType.Order.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EntityType.Account.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$EntityType = ordinals;
    }
}
