/*
 * Sealed loyalty screen states: loading, failed, or loaded with the chosen selection type.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

import com.welvivio.domain.models.loyalty.LoyaltyPrograms
import com.welvivio.domain.use_case.loyalty.LoyaltySelectionType
import java.io.Serializable

sealed class LoyaltyUiState: Serializable {

  object Loading : LoyaltyUiState()

  object LoadedError : LoyaltyUiState()

  /**
   * The programs value defaults to null, while the selection type must always be given.
   */
  data class LoadedData(
      val loyaltyPrograms: LoyaltyPrograms? = null,
      val selectedLoyaltyType: LoyaltySelectionType
  ) : LoyaltyUiState()
}
