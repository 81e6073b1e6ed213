/*
 * Holds the promotion for PromoActivity; it is read lazily, once, from saved state under
 * "promotion" and is null when absent.
 */
package com.welvivio.yasnomobile.ui.promo

import androidx.lifecycle.SavedStateHandle
import com.welvivio.domain.models.home.HomePromotion
import com.welvivio.yasnomobile.ui.base.BaseViewModel

class PromoViewModel(
    val savedStateHandle: SavedStateHandle
): BaseViewModel<PromoState, Any>(IdleState.IDLE) {

    val promotion : HomePromotion? by lazy {
        savedStateHandle.get<HomePromotion>("promotion")
    }

}
