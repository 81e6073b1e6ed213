/*
 * Serializable UI state for the offer details screen; only Idle exists.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import java.io.Serializable

sealed class OfferDetailsActivityUiState : Serializable {
    object Idle : OfferDetailsActivityUiState()
}
