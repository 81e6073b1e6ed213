/*
 * Shows the outcome of buying a loyalty offer, with texts chosen by the offer type in the view
 * model's buy response. onViewCreated reads that response once to pick the title, subtitle, button
 * label, title alignment and whether the copy icon shows. The primary button hands the response
 * back as a fragment result under TAG and closes the dialog. The copy icon puts the offer's value
 * on the clipboard.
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
import com.welvivio.yasnomobile.databinding.DialogBuyOfferSuccessBinding
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.HiltFragmentBase
import com.welvivio.yasnomobile.utils.AppHelpers
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyOfferSuccessBottomSheetDialog :
    HiltFragmentBase(R.layout.dialog_buy_offer_success, 3) {

    companion object {
        val TAG: String = BuyOfferSuccessBottomSheetDialog::class.java.simpleName
        /**
         * Bundle key for the buy response, derived from TAG, so renaming the class changes both
         * keys.
         */
        val RESULT_KEY = "${TAG}_result"
        /** RESULT_KEY, the bought offer's payload, as the offer details' result listener reads it. */
        @JvmField val RESPONSE_KEY: String = RESULT_KEY

        /** The key the dialog's results are sent under (its [TAG]). */
        fun requestKey(): String = TAG

    }

    private val viewBinding by viewBindingFragment(DialogBuyOfferSuccessBinding::bind)

    private val viewModel: OfferBuyPromoResultBottomSheetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null response leaves type null, so every when below takes its else branch and both
        // flags are false.
        val buyResponse = viewModel.buyResponse
        val type = buyResponse?.type
        val isTicket = type == LoyaltyOfferType.Ticket
        val isCode = type == LoyaltyOfferType.Code

        // Only tickets center the title; codes and all other types start-align it.
        viewBinding.textTitle.textAlignment =
            if (isTicket) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START

        viewBinding.textTitle.text =
            when (type) {
                LoyaltyOfferType.Code -> getString(
                    R.string.dialog_fragment_offer_buy_promocode_success_title,
                    viewModel.buyResponse?.value ?: ""
                )

                LoyaltyOfferType.Ticket -> getString(R.string.dialog_fragment_offer_buy_ticket_success_title)
                else -> getString(R.string.dialog_fragment_offer_buy_success_title)
            }
        viewBinding.textSubtitle.text =
            when (type) {
                LoyaltyOfferType.Code -> getString(R.string.dialog_fragment_offer_buy_promocode_success_subtitle)
                LoyaltyOfferType.Ticket -> getString(
                    R.string.dialog_fragment_offer_buy_ticket_success_subtitle,
                    viewModel.buyResponse?.phone ?: ""
                )

                else -> getString(R.string.dialog_fragment_offer_buy_success_subtitle)
            }


        // Codes and tickets share one button label; a Ticket, for example, gets the promocode
        // action text, not the generic one.
        viewBinding.primaryButton.text = if (isCode || isTicket) {
            getString(R.string.dialog_fragment_offer_buy_promocode_success_primary_action)
        } else {
            getString(R.string.dialog_fragment_offer_buy_success_primary_action)
        }


        // GONE rather than INVISIBLE, so offers that are not codes reserve no space for the icon.
        viewBinding.imageViewCopy.visibility = if (isCode) View.VISIBLE else View.GONE

        viewBinding.primaryButton.setOnClick {
            val result = bundleOf(RESULT_KEY to viewModel.buyResponse)

            // The same bundle goes out twice under the same key: once through the parent's
            // fragment manager, skipped when there is no parent, and once through this fragment's
            // own manager, so a listener on either receives it.
            parentFragment?.setFragmentResult(TAG, result)

            setFragmentResult(TAG, result)

            // Dismissal comes only after both results are set.
            dismiss()

        }

        viewBinding.imageViewCopy.setOnClick {
            // The response is read again at click time rather than taken from the values captured
            // above.
            val value = viewModel.buyResponse?.value ?: ""
            AppHelpers.copyToClipboard(
                requireContext(),
                value,
                value,
            )
        }
    }
}
