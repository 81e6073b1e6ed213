/*
 * Shared, field-less VisaPromoState instance that VisaPromoViewModel uses as its starting state.
 */
package com.welvivio.yasnomobile.ui.promo;

public final class VisaPromoInitialState extends VisaPromoState {

    public static final VisaPromoInitialState INSTANCE = new VisaPromoInitialState();
}
