/*
 * An interface with no members, so implementing it adds no methods or behaviour.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy;

public interface BuyOfferMarker {

}
