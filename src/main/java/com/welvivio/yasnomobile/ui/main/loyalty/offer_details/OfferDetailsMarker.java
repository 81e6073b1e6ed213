/*
 * Empty interface with no members, usable only as a type marker.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

public interface OfferDetailsMarker {
}
