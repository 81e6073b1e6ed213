/*
 * Builds, once at class load, a table from each ProductType ordinal to a case number. The
 * cannot-cancel dialog branch of SentOrderDetailsStateCollector switches on this table: Onboarding
 * maps to 1 and ChangeTariff to 2, and any ordinal left at 0 falls to that switch's default.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.ProductType;

// Ordinal lookup tables for switches over ProductType and CustomerType.
public abstract class ProductCustomerSwitchMaps {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ProductType;

    static {
        int[] productTypes = new int[ProductType.values().length];
        try {
            // Each entry sits in its own try, so a constant missing from the enum at run time only
            // leaves its slot at 0 and does not fail class initialisation.
            productTypes[ProductType.Onboarding.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ChangeTariff.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$ProductType = productTypes;
        int[] customerTypes = new int[CustomerType.values().length];
        try {
            customerTypes[CustomerType.Consumer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            customerTypes[CustomerType.Business.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
