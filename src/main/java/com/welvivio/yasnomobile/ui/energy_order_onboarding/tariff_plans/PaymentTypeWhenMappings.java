/*
 * Fills an array once, when the class loads, indexed by PaymentType ordinal, with 1, 2 and 3 for
 * HalfUpfrontPayment, FullUpfrontPayment and Unknown, so a switch can branch on fixed numbers.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import com.welvivio.domain.models.energy_order.tariff_plans.PaymentType;

// Switch table mapping PaymentType ordinals to branch indices.
public abstract class PaymentTypeWhenMappings {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_order$tariff_plans$PaymentType;

    static {
        int[] mapping = new int[PaymentType.values().length];
        // Each lookup sits in its own try, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[PaymentType.HalfUpfrontPayment.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentType.FullUpfrontPayment.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentType.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_order$tariff_plans$PaymentType = mapping;
    }
}
