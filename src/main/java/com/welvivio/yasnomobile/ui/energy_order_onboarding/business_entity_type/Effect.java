package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

/**
 * Base type for one-shot effects, handled by the default branch of EffectCollector.
 */
public abstract class Effect {}
