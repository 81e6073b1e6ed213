/*
 * Shows a loyalty offer's details and runs the bottom-sheet dialogs for buying it with bonuses.
 * The view model's state flow is collected into OfferDetailsStateCollector, which gets the
 * fragment and the binding, and its one-off event flow goes into EventCollector. The details are
 * reloaded on each resume. The companion builds the two-button dialogs for having enough or too
 * few bonuses and shows them on the child fragment manager under request keys. Their results
 * return through the OfferDetailsResultListener instances registered in onCreate. The
 * activity-scoped view model is shared with BuyOfferAction, which reads the bonus balance from its
 * saved state handle.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.payment.StatisticCardBinding
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.loyalty.LoyaltyOffer
import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails
import com.welvivio.domain.models.loyalty.LoyaltyOfferType
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import app.binding.FragmentOffersDetailsBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.DispatchingClickListener
import com.welvivio.yasnomobile.ui.energy_payments.save_card.EventCollector
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferFailureBottomSheetDialog
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferSuccessBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import links.SafeLinkMovementMethod

/**
 * The base class's type arguments bind it to this screen's state, dialog event, binding and view
 * model types.
 */
@AndroidEntryPoint
class OfferDetailsFragment :
    Hilt_OfferDetailsFragment<OfferDetailsUiState, OfferDetailsDialogEvent, FragmentOffersDetailsBinding, OfferDetailsViewModel>() {

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.offerPage)

    /**
     * onViewCreated reads this once into a local, and the state collector captures that local.
     */
    private val viewBinding by viewBindingFragment(FragmentOffersDetailsBinding::bind)

    /**
     * Scoped to this fragment; its saved state handle is where onViewCreated looks up the "offer"
     * entry.
     */
    override val viewModel: OfferDetailsViewModel by viewModels()

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance. It
     * is public because BuyOfferAction reaches it through the fragment.
     */
    val activityViewModelDelegate: OfferDetailsActivityViewModel by activityViewModels()
    /** The same activity view model as a Lazy, as the dialogs' result listener reads it. */
    @JvmField val activityViewModel: Lazy<OfferDetailsActivityViewModel> = activityViewModels()

    /**
     * Listeners are registered in onCreate on childFragmentManager, the same manager the dialogs
     * are shown on, so a dialog result is delivered only here. They are bound to the fragment's
     * lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Five keys get five listeners of one class, each built with this fragment and a different
        // integer code, so the key a result arrives on decides which code handles it.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_BUY_OFFER_ENOUGH_BONUSES_REQUEST_KEY,
            this,
            OfferDetailsResultListener(this, 4)
        )
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_BUY_OFFER_NOT_ENOUGH_BONUSES_REQUEST_KEY,
            this,
            OfferDetailsResultListener(this, 0)
        )
        // The failure and success dialogs supply their own keys through requestKey(); the other
        // three keys are constants in this companion.
        childFragmentManager.setFragmentResultListener(
            BuyOfferFailureBottomSheetDialog.requestKey(),
            this,
            OfferDetailsResultListener(this, 2)
        )
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_BUY_OFFER_FREE_LINK_REQUEST_KEY,
            this,
            OfferDetailsResultListener(this, 3)
        )
        childFragmentManager.setFragmentResultListener(
            BuyOfferSuccessBottomSheetDialog.requestKey(),
            this,
            OfferDetailsResultListener(this, 1)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so coming back to the screen loads the offer details
        // again.
        viewModel.loadOfferDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        // The title is set only when an "offer" entry exists and its partner has a name; otherwise
        // the toolbar title is left as it is.
        viewModel.savedStateHandle.get<LoyaltyOffer>("offer")?.let {
            it.partner?.partnerName?.let { partnerName ->
                binding.textToolbarTitle.text = requireContext().getString(
                    R.string.fragment_loyalty_offer_details_name_title,
                    partnerName
                )
            }
        }
        binding.toolbar.setNavigationOnClickListener(DispatchingClickListener(this, 10))
        binding.textViewExpandedContent.movementMethod =
            SafeLinkMovementMethod.getInstance()
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and starts
        // again for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect(
                    OfferDetailsStateCollector(
                        this@OfferDetailsFragment,
                        binding
                    )
                )
            }
        }
        // This is a separate coroutine because collect suspends until its flow ends or the block
        // is cancelled. A second collect placed after the first in one block would not start while
        // the first runs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect(EventCollector(this@OfferDetailsFragment, 4))
            }
        }
    }

    companion object {

        /**
         * The dialog builders and the listeners in onCreate use these same constants, so a
         * dialog's result reaches the listener registered for its key.
         */
        const val REQUEST_KEY_BUY_OFFER_ENOUGH_BONUSES_REQUEST_KEY =
            "REQUEST_KEY_BUY_PROMO_ENOUGH_BONUSES_REQUEST_CODE"
        const val REQUEST_KEY_BUY_OFFER_NOT_ENOUGH_BONUSES_REQUEST_KEY =
            "REQUEST_KEY_BUY_PROMO_NOT_ENOUGH_BONUSES_REQUEST_CODE"
        const val REQUEST_KEY_BUY_OFFER_FREE_LINK_REQUEST_KEY =
            "REQUEST_KEY_BUY_OFFER_FREE_LINK_REQUEST_CODE"

        /**
         * run lets requireContext, resources and childFragmentManager below resolve on the given
         * fragment. Showing the dialog on that manager is what lets its result reach the onCreate
         * listener.
         */
        fun showBuyOfferEnoughBonusesDialog(
            fragment: OfferDetailsFragment,
            offerDetails: LoyaltyOfferDetails
        ) {
            fragment.run {
                TwoActionsDialogBuilder(
                    REQUEST_KEY_BUY_OFFER_ENOUGH_BONUSES_REQUEST_KEY
                ).apply {
                    customViewId = R.layout.view_buy_offer_details_with_bonuses
                    // The lambda fills the inflated custom layout through StatisticCardBinding.
                    // The price is truncated to Int, so a priceByBonus of 149.9 becomes 149. That
                    // 149 both picks the plural form and is the number printed.
                    onCustomViewInflate = { view: View ->
                        val statisticCardBinding = StatisticCardBinding.bind(view)
                        statisticCardBinding.titleView.text = fragment.requireContext()
                            .getString(R.string.fragment_offer_details_buy_bonus_enough_dialog_title)
                        val price = offerDetails.priceByBonus.toInt()
                        statisticCardBinding.subtitleView.text = fragment.requireContext().getString(
                            when (offerDetails.type) {
                                // PROMOCODE and TICKET each have their own subtitle string; every
                                // other type, including any added later, falls to the generic
                                // offer string.
                                LoyaltyOfferType.PROMOCODE -> R.string.fragment_offer_details_buy_bonus_enough_promocode_dialog_subtitle
                                LoyaltyOfferType.TICKET -> R.string.fragment_offer_details_buy_bonus_enough_ticket_dialog_subtitle
                                else -> R.string.fragment_offer_details_buy_bonus_enough_offer_dialog_subtitle
                            },
                            fragment.resources.getQuantityString(
                                R.plurals.fragment_offer_details_bonus_amount,
                                price,
                                price
                            )
                        )
                        statisticCardBinding.extraView.text = fragment.requireContext().getString(
                            when (offerDetails.type) {
                                LoyaltyOfferType.PROMOCODE -> R.string.fragment_offer_details_buy_promocode_title
                                LoyaltyOfferType.TICKET -> R.string.fragment_offer_details_buy_ticket_title
                                else -> R.string.fragment_offer_details_buy_offer_title
                            }
                        )
                        statisticCardBinding.actionView.text = fragment.resources.getQuantityString(
                            R.plurals.fragment_offer_details_bonus_amount,
                            price,
                            price
                        )
                    }
                    primaryButtonTitle = requireContext()
                        .getString(R.string.fragment_offer_details_buy_bonus_enough_dialog_primary_button_action)
                    secondaryButtonTitle = requireContext()
                        .getString(R.string.fragment_offer_details_buy_bonus_enough_dialog_secondary_button_action)
                }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
            }
        }

        /**
         * This dialog uses the same layout as the enough-bonuses dialog, but its subtitle is
         * driven by bonusShortfall, which is used exactly as the caller passes it.
         */
        fun showBuyOfferNotEnoughBonusesDialog(
            fragment: OfferDetailsFragment,
            offerDetails: LoyaltyOfferDetails,
            bonusShortfall: Double
        ) {
            fragment.run {
                TwoActionsDialogBuilder(
                    REQUEST_KEY_BUY_OFFER_NOT_ENOUGH_BONUSES_REQUEST_KEY
                ).apply {
                    customViewId = R.layout.view_buy_offer_details_with_bonuses
                    onCustomViewInflate = { view: View ->
                        val statisticCardBinding = StatisticCardBinding.bind(view)
                        statisticCardBinding.titleView.text = fragment.requireContext()
                            .getString(R.string.fragment_offer_details_buy_bonus_not_enough_dialog_title)
                        // The subtitle shows how many bonuses are missing, not the price
                        val shortfall = bonusShortfall.toInt()
                        statisticCardBinding.subtitleView.text = fragment.requireContext().getString(
                            when (offerDetails.type) {
                                LoyaltyOfferType.PROMOCODE -> R.string.fragment_offer_details_buy_bonus_not_enough_dialog_promocode_subtitle
                                LoyaltyOfferType.TICKET -> R.string.fragment_offer_details_buy_bonus_not_enough_dialog_ticket_subtitle
                                else -> R.string.fragment_offer_details_buy_bonus_not_enough_dialog_offer_subtitle
                            },
                            fragment.resources.getQuantityString(
                                R.plurals.fragment_offer_details_bonus_amount,
                                shortfall,
                                shortfall
                            )
                        )
                        statisticCardBinding.extraView.text = fragment.requireContext().getString(
                            when (offerDetails.type) {
                                LoyaltyOfferType.PROMOCODE -> R.string.fragment_offer_details_buy_promocode_title
                                LoyaltyOfferType.TICKET -> R.string.fragment_offer_details_buy_ticket_title
                                else -> R.string.fragment_offer_details_buy_offer_title
                            }
                        )
                        statisticCardBinding.actionView.text = fragment.resources.getQuantityString(
                            R.plurals.fragment_offer_details_bonus_amount,
                            offerDetails.priceByBonus.toInt(),
                            offerDetails.priceByBonus.toInt()
                        )
                    }
                    // Of the two dialogs, only this one applies the builder's alternative style.
                    applyAlternativeStyle()
                    primaryButtonTitle = requireContext()
                        .getString(R.string.fragment_offer_details_buy_bonus_not_enough_dialog_primary_button_action)
                    secondaryButtonTitle = requireContext()
                        .getString(R.string.fragment_offer_details_buy_bonus_not_enough_dialog_secondary_button_action)
                }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
            }
        }
    }

}
