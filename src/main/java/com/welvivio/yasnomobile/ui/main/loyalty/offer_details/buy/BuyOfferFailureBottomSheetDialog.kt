/*
 * Shows a failed loyalty-offer purchase: the title, the subtitle wording and a bonus amount are
 * chosen from the "type" and "price" entries of the view model's saved state handle. Either button
 * sends a one-flag Bundle under TAG, then dismisses. A missing type falls back to the generic
 * offer strings, and a missing price falls back to 0.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.loyalty.LoyaltyOfferType
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogOfferBuyPromoFailureBinding
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.HiltFragmentBase

class BuyOfferFailureBottomSheetDialog :
    HiltFragmentBase(R.layout.dialog_offer_buy_promo_failure, 2) {

    private val viewBinding by viewBindingFragment(DialogOfferBuyPromoFailureBinding::bind)

    private val viewModel: OfferBuyPromoResultBottomSheetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null type, or any type other than Code and Ticket, gets the generic offer title.
        val offerTypeTitleResId = when (viewModel.savedStateHandle.get<LoyaltyOfferType>("type")) {
            LoyaltyOfferType.Code -> R.string.fragment_offer_details_buy_promocode_title
            LoyaltyOfferType.Ticket -> R.string.fragment_offer_details_buy_ticket_title
            else -> R.string.fragment_offer_details_buy_offer_title
        }
        viewBinding.textViewAmountTitle.text = requireContext().getString(offerTypeTitleResId)

        // The stored Double is truncated toward zero, so 149.9 shows as 149. A missing price shows
        // a quantity of 0.
        val price = (viewModel.savedStateHandle.get<Double>("price") ?: 0.0).toInt()
        val offerSubtitle = when (viewModel.savedStateHandle.get<LoyaltyOfferType>("type")) {
            LoyaltyOfferType.Code -> R.string.dialog_offer_buy_promo_failure_subtitle_promo
            LoyaltyOfferType.Ticket -> R.string.dialog_offer_buy_promo_failure_subtitle_ticket
            else -> R.string.dialog_offer_buy_promo_failure_subtitle_offer
        }

        // The shared failure template is filled with a type-specific word, so only the inserted
        // noun differs between promo code, ticket and offer.
        viewBinding.textSubtitle.text = requireContext().getString(
            R.string.dialog_offer_buy_promo_failure_subtitle,
            requireContext().getString(offerSubtitle)
        )
        // The price is passed twice: once to pick the plural form and once as the format argument.
        viewBinding.textViewBuyBonusAmount.text = resources.getQuantityString(
            R.plurals.fragment_offer_details_bonus_amount,
            price,
            price
        )

        viewBinding.primaryButton.setOnClick {
            val result = bundleOf(primaryActionKey to true)
            // The result goes to both the parent fragment's parent manager and this dialog's own
            // parent manager, so a listener registered on either one for TAG receives it.
            parentFragment?.setFragmentResult(TAG, result)
            setFragmentResult(TAG, result)
            dismiss()
        }

        // This mirrors the primary button with another key, so a listener tells the two buttons
        // apart by which key is true.
        viewBinding.secondaryButton.setOnClick {
            val result = bundleOf(secondaryActionKey to true)
            parentFragment?.setFragmentResult(TAG, result)
            setFragmentResult(TAG, result)
            dismiss()
        }
    }

    companion object {
        val TAG: String = BuyOfferFailureBottomSheetDialog::class.java.simpleName
        /**
         * Only one of these keys is ever put in a given result Bundle, always with the value true.
         */
        val primaryActionKey = "primary_action"
        val secondaryActionKey = "secondary_action"
        /** primaryActionKey, the retry button's flag, as the offer details' result listener reads it. */
        @JvmField val RETRY_KEY: String = primaryActionKey

        /** The key the dialog's results are sent under (its [TAG]). */
        fun requestKey(): String = TAG
    }
}
