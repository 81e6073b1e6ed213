/*
 * Draws one UI state. The loading state shows the full-screen progress dialog and any other state
 * dismisses it. A loaded state shows the content, fills in the name and address, charge type,
 * charge day and the chosen card. The card is looked up by id, and if no card is found, the
 * empty-card view is shown instead of the card selector.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import android.view.View
import app.binding.FragmentAutoPaymentsEditBinding
import com.welvivio.domain.models.payments.PaymentCardsData
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import paymentsystem.paymentSystemIconRes

internal fun AutoPaymentEditFragment.renderUiState(
    binding: FragmentAutoPaymentsEditBinding,
    uiState: AutoPaymentEditUiState,
) {
    when (uiState) {
        is AutoPaymentEditUiState.Loading -> {
            FullScreenProgressDialog.show(requireActivity())
        }

        else -> {
            FullScreenProgressDialog.dismiss(requireActivity())
        }
    }

    // The content is filled in only for LoadedData. Other non-loading states just close the
    // dialog.
    if (uiState is AutoPaymentEditUiState.LoadedData) {
        binding.linearLayoutContent.visible()
        val autoPayment = uiState.autoPayment
        with(viewBinding.chargeDaySettings) {
            textTitleSelector.setText(autoPayment.name)
            textSubtitleSelector.setText(autoPayment.address)
        }
        // Passes true to both updaters, along with the charge type and charge day held by the view
        // model.
        updateChargeType(createViewModel().chargeType, uiState.autoPayment.chargeType.amount, true)
        updateChargeDay(createViewModel().chargeDayType, true)
        val cards: PaymentCardsData = uiState.cards
        // The card id comes from the auto payment's card, then from cards.currentCardId, then -1.
        // For example, with no card on the auto payment and currentCardId 5, card 5 is looked up.
        val card = cards.getCardById(
            uiState.autoPayment.card?.id
                ?: uiState.cards.currentCardId
                ?: -1
        )
        with(viewBinding.chargeDaySettings) {
            selectCardView.visibility =
                if (card != null) View.VISIBLE else View.GONE
            emptyCardView.visibility =
                if (card != null) View.GONE else View.VISIBLE
            // With no card, the two visibility flags have already switched to the empty-card view,
            // so the icon and number are skipped.
            if (card == null) return
            // With no image URL, the payment-system icon is used. When there is a URL, that same
            // icon is the error fallback.
            if (card.imageUrl != null) {
                imageCardView.loadImageWithUrlAndErrorId(
                    card.imageUrl,
                    card.paymentSystem.paymentSystemIconRes()
                )
            } else {
                imageCardView.setImageResource(card.paymentSystem.paymentSystemIconRes())
            }
            textCardNumber.text =
                getString(R.string.payments_card_number_mask, card.cardMaskLastNumbers)
        }
    }
}
