/*
 * Three lookup tables that turn ProductType, ServiceType and OrderStatus ordinals into small case
 * numbers for switch statements. Each array is sized to the enum's current number of constants and
 * starts at zero, so any constant not listed maps to 0, the default case. Each assignment has its
 * own try, so a constant missing at runtime, which throws NoSuchFieldError, loses only its own
 * entry.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

import com.welvivio.domain.models.energy_common.OrderStatus;
import com.welvivio.domain.models.energy_common.ProductType;
import com.welvivio.domain.models.energy_common.ServiceType;

public abstract class OrderStatusSwitchMaps {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ProductType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus;

    static {
        int[] productTypes = new int[ProductType.values().length];
        try {
            // Example: Onboarding maps to 1 and ChangeTariff to 2, so a switch on
            // productTypes[type.ordinal()] picks those branches, and any other product type yields
            // 0.
            productTypes[ProductType.Onboarding.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ChangeTariff.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$ProductType = productTypes;
        int[] serviceTypes = new int[ServiceType.values().length];
        try {
            // Only Electricity is listed, so every other service type reads 0.
            serviceTypes[ServiceType.Electricity.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType = serviceTypes;
        int[] orderStatuses = new int[OrderStatus.values().length];
        try {
            // Eight statuses get cases 1 to 8 in this order, and an unlisted status such as New
            // reads 0.
            orderStatuses[OrderStatus.UnderCrmConsideration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.CheckDocuments.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.OpeningAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.Connected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.ApprovedPartially.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.Approved.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.CanceledByUser.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.Rejected.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus = orderStatuses;
    }
}
