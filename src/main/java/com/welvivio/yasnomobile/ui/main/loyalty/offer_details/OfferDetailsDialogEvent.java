package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

// Base type of the dialogs the offer details screen can be asked to show.
public abstract class OfferDetailsDialogEvent {
}
