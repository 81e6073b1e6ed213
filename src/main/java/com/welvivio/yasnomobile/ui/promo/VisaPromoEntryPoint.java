/*
 * Empty type that Hilt_VisaPromoFragment's injectFragment casts its component to.
 */
package com.welvivio.yasnomobile.ui.promo;

public interface VisaPromoEntryPoint {
}
