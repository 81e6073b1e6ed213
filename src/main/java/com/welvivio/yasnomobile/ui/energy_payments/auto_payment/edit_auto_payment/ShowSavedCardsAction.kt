/*
 * Opens the saved cards bottom sheet in non-payment mode. It shows the loaded cards with the auto
 * payment's current card marked as selected, for a consumer and with no Visa promotion.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.SavedPaymentCardsBottomSheetDialog

private class ShowSavedCardsAction(
    private val fragment: AutoPaymentEditFragment
) : () -> Unit {

    override fun invoke() {
        // With no loaded data, cards is null and no sheet opens. An auto payment without a card
        // leaves selectedCardId null.
        val cards = fragment.createViewModel().currentLoadedData()?.cards?.copy(
            selectedCardId = fragment.createViewModel().currentLoadedData()?.autoPayment?.card?.id)
        if (cards != null) {
            SavedPaymentCardsBottomSheetDialog.show(
                isPaymentMode = false,
                cards = cards,
                type = CustomerType.Consumer,
                visaPromotionByService = VisaPromotion.None,
                fragmentManager = fragment.childFragmentManager
            )
        }
    }
}
