/*
 * Abstract base that VisaPromoInitialState extends and VisaPromoViewModel uses as its state type.
 */
package com.welvivio.yasnomobile.ui.promo;

public abstract class VisaPromoState {
}
