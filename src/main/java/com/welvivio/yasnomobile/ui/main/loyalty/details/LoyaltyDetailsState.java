/*
 * Empty base of the details states IdleState, LoadingState and LoadedData.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.details;

public abstract class LoyaltyDetailsState {}
