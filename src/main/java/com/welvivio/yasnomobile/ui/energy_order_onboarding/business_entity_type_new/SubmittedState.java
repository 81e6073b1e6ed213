/*
 * Singleton marking a submitted screen. The click listener sends nothing while the state is this
 * one.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

public final class SubmittedState extends BusinessEntityTypeNewState
{
    public static final SubmittedState INSTANCE;
    
    static {
        INSTANCE = new SubmittedState();
    }
}
