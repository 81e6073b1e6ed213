/*
 * Loads loyalty program details once at creation, emitting loading and then loaded state; any
 * failure becomes a one-off error event and the state stays loading.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.details

import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.LoyaltyRepositoryImpl
import com.welvivio.domain.use_case.loyalty.LoyaltyUseCases
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class LoyaltyDetailsViewModel(loadLoyaltyDetails: LoyaltyUseCases) : BaseViewModel<LoyaltyDetailsState, Any>(IdleState.INSTANCE) {
  init {
    viewModelScope.launch {
      emitState(LoadingState.INSTANCE)
      // Only the first value of the flow is taken; a failing cast also lands in getOrElse.
      kotlin.runCatching {
        emitState(
          LoadedData(
            (loadLoyaltyDetails.loyaltyRepository as LoyaltyRepositoryImpl).loadLoyaltyProgramDetails().first()
          )
        )
      }.getOrElse {
        sendSingleEvent(ErrorData(it))
      }
    }
  }
}
