/*
 * Loading details state as one shared instance, compared by identity.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.details;

public final class LoadingState extends LoyaltyDetailsState {

    public static final LoadingState INSTANCE = new LoadingState();
}
