/*
 * Empty interface; implementing it requires no members at all.
 */
package com.welvivio.yasnomobile.ui.promo;

public interface PromoMarker {
}
