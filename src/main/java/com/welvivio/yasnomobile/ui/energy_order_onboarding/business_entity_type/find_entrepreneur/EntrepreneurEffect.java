/*
 * Empty abstract base that ActionEffect, CloseEffect and ShowIdentityAuthorizationEffect extend.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur;

public abstract class EntrepreneurEffect {
}
