/*
 * One shared CLOSE effect instance, compared by identity since no equals override exists.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur;

public final class CloseEffect extends EntrepreneurEffect {
    public static final CloseEffect CLOSE = new CloseEffect();
}
