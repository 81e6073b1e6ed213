/*
 * Abstract base of IdleState and NewAppPromoInitialState, and the state type of
 * NewAppPromoViewModel.
 */
package com.welvivio.yasnomobile.ui.promo;

public abstract class PromoState {
}
