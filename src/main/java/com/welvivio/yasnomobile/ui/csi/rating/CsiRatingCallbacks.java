/*
 * Empty interface for rating-sheet callbacks; it declares no methods.
 */
package com.welvivio.yasnomobile.ui.csi.rating;

public interface CsiRatingCallbacks {
}
