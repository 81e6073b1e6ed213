/*
 * Builds a table from a BusinessEntityType ordinal to a case number for switches over that enum.
 * Entrepreneur maps to 1, LegalEntity maps to 2, and any other constant stays 0.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

import com.welvivio.domain.models.energy_order.BusinessEntityType;

public abstract class BusinessEntityTypeNewWhenMappings {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_order$BusinessEntityType;

    static {
        int[] mapping = new int[BusinessEntityType.values().length];
        // Catching NoSuchFieldError means a constant missing at run time leaves its slot at 0,
        // instead of failing class initialisation.
        try {
            mapping[BusinessEntityType.Entrepreneur.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BusinessEntityType.LegalEntity.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_order$BusinessEntityType = mapping;
    }
}
