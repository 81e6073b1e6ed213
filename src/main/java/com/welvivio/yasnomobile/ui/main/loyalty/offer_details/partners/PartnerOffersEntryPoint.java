package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners;

/**
 * injectIfNeeded casts the component to this type and then to ScreenComponent.
 */
public interface PartnerOffersEntryPoint
{
}
