package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

// Implemented by the component that injects the offer details fragment.
public interface OfferDetailsNavigator {
}
