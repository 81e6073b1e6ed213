/*
 * Idle details state as one shared instance, compared by identity.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.details;

public final class IdleState extends LoyaltyDetailsState {

    public static final IdleState INSTANCE = new IdleState();
}
