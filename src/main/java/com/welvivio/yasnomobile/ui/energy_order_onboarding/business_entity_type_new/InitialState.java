/*
 * Singleton initial state. It has no equals override, so compare by identity with INSTANCE.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

public final class InitialState extends BusinessEntityTypeNewState
{
    public static final InitialState INSTANCE;
    
    static {
        INSTANCE = new InitialState();
    }
}
