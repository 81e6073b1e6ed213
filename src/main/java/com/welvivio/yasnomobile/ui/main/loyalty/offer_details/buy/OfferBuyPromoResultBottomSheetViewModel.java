/*
 * A bottom-sheet view model that exposes the purchase result stored in its SavedStateHandle under
 * the key buy_response.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy;

import androidx.lifecycle.SavedStateHandle;

import com.welvivio.domain.models.loyalty.BuyOfferResponse;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day.DayViewType;

public final class OfferBuyPromoResultBottomSheetViewModel extends BaseViewModel {
    public final SavedStateHandle savedStateHandle;


    public OfferBuyPromoResultBottomSheetViewModel(SavedStateHandle savedState) {
        super(DayViewType.EMPTY);
        this.savedStateHandle = savedState;
    }

    public final BuyOfferResponse getBuyResponse() {
        // SavedStateHandle.get returns null when the key is absent, and a stored value of another
        // type throws ClassCastException on return here.
        return savedStateHandle.get("buy_response");
    }
}
