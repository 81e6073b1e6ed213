/*
 * Builds, at class load, a table from EntityType ordinals to case numbers: Order maps to 1,
 * Account to 2, AccountUnauthorized to 3, and any other constant to 0. If a listed constant is
 * missing at runtime, the NoSuchFieldError is swallowed and its slot stays 0.
 */
package com.welvivio.yasnomobile.ui.main.home;

import com.welvivio.domain.models.energy_common.EntityType;

// Maps enum ordinals to switch case numbers.
public abstract class EntityTypeSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$EntityType;

    static {
        int[] map = new int[EntityType.values().length];
        try {
            map[EntityType.Order.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EntityType.Account.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EntityType.AccountUnauthorized.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$EntityType = map;
    }
}
