/*
 * View model over PromoState values that starts from the shared NewAppPromoInitialState instance.
 */
package com.welvivio.yasnomobile.ui.promo;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class NewAppPromoViewModel extends BaseViewModel<PromoState, Object> {

    public NewAppPromoViewModel() {
        super(NewAppPromoInitialState.INSTANCE);
    }
}
