/*
 * Two shared effect instances, DISMISS and RETRY, told apart only by object identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur;

public final class ActionEffect extends EntrepreneurEffect {
    public static final ActionEffect DISMISS = new ActionEffect();
    public static final ActionEffect RETRY = new ActionEffect();
}
