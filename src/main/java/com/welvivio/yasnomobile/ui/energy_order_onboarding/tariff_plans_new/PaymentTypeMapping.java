/*
 * Lookup table mapping each PaymentType ordinal to a switch case number from 1 to 3, built once
 * when the class initializes.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

import com.welvivio.domain.models.energy_order.tariff_plans.PaymentType;

// Switch table from PaymentType ordinals to case numbers.
public abstract class PaymentTypeMapping {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_order$tariff_plans$PaymentType;

    static {
        int[] mapping = new int[PaymentType.values().length];
        // Each NoSuchFieldError catch lets the table build even if that constant is absent at
        // runtime; its slot then stays 0, which matches no case.
        try {
            mapping[PaymentType.HalfUpfrontPayment.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentType.FullUpfrontPayment.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentType.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welvivio$domain$models$energy_order$tariff_plans$PaymentType = mapping;
    }
}
