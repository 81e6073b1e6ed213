/*
 * Shared, field-less PromoState instance that NewAppPromoViewModel starts from.
 */
package com.welvivio.yasnomobile.ui.promo;

public final class NewAppPromoInitialState extends PromoState {

    public static final NewAppPromoInitialState INSTANCE = new NewAppPromoInitialState();
}
