/*
 * Two lookup tables for switches on ProductType and ServiceType: Onboarding maps to 1,
 * ChangeTariff to 2 and Electricity to 1. Every unlisted constant stays 0, and each entry's try
 * skips a constant missing at runtime.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

import com.welvivio.domain.models.energy_common.ProductType;
import com.welvivio.domain.models.energy_common.ServiceType;

public abstract class ProductServiceSwitchMaps {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ProductType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;

    static {
        int[] productTypes = new int[ProductType.values().length];
        try {
            productTypes[ProductType.Onboarding.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ChangeTariff.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$ProductType = productTypes;
        // Sized to ServiceType's number of constants, so every ordinal is within the array's
        // range.
        int[] serviceTypes = new int[ServiceType.values().length];
        try {
            serviceTypes[ServiceType.Electricity.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType = serviceTypes;
    }
}
