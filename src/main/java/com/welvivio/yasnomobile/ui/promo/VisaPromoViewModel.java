/*
 * View model over VisaPromoState values that starts from the shared VisaPromoInitialState.
 */
package com.welvivio.yasnomobile.ui.promo;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class VisaPromoViewModel extends BaseViewModel<VisaPromoState, Object> {

    public VisaPromoViewModel() {
        super(VisaPromoInitialState.INSTANCE);
    }
}
