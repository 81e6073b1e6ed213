/*
 * Builds, at class load, ordinal tables for ProductType and ServiceType. In the ProductType table,
 * Onboarding maps to 1 and ChangeTariff to 2, and SentOrderDetailsStateCollector reads it to label
 * Electricity orders. In the ServiceType table, Electricity maps to 1. Every other ordinal stays
 * 0, so a switch using these tables takes its default.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import com.welvivio.domain.models.energy_common.ProductType;
import com.welvivio.domain.models.energy_common.ServiceType;

// Ordinal lookup tables for switches over ProductType and ServiceType.
public abstract class ProductServiceSwitchMaps {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ProductType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;

    static {
        // The array is sized from values(), so every ordinal has a slot, including ones without a
        // case, and indexing by ordinal stays in range.
        int[] productTypes = new int[ProductType.values().length];
        try {
            productTypes[ProductType.Onboarding.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ChangeTariff.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$ProductType = productTypes;
        int[] serviceTypes = new int[ServiceType.values().length];
        try {
            serviceTypes[ServiceType.Electricity.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType = serviceTypes;
    }
}
