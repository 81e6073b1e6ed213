/*
 * Shows the loyalty screen: a pager of conditions, a list of offers to buy and, when a feature
 * toggle allows, tabs that switch to already purchased offers. onViewCreated wires the adapters,
 * click handlers and tabs, then starts two collectors that run only while the view is at least
 * STARTED: state goes to LoyaltyStateCollector and single events go to LoyaltyErrorCollector. The
 * view model is the shared hub. The offer click reads its current state for the bonus balance, the
 * tabs push the selected type back to it, and onResume asks it to reload the programs.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.dpToPixels
import com.welvivio.core_ui.utils.doOnTabSelected
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.loyalty.LoyaltyOfferType
import com.welvivio.domain.use_case.loyalty.LoyaltySelectionType
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetDialog
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsActivity
import com.welvivio.yasnomobile.ui.main.loyalty.purchased.LoyaltyPurchasedAdapter
import com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsActivity
import com.welvivio.yasnomobile.ui.main.loyalty.shop.LoyaltyOffersAdapter
import com.welvivio.yasnomobile.utils.addItemSpacing
import com.welvivio.yasnomobile.utils.AppHelpers
import com.welvivio.yasnomobile.utils.DocumentOpener
import com.welvivio.yasnomobile.utils.MessageUtils
import com.google.android.material.appbar.AppBarLayout
import loyalty.ui.ConditionsAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLoyaltyBinding
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.launch
import views.disableOverScroll
import views.setPagerPadding
import views.updateLogoAlpha

@AndroidEntryPoint
class LoyaltyFragment :
    Hilt_LoyaltyFragment<
        LoyaltyUiState,
        LoyaltyLoadError,
        FragmentLoyaltyBinding,
        LoyaltyViewModel,
        >() {
    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.yasnolov)

    /**
     * Read only in onViewCreated, so a toggle change shows up only when the view is created again.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    override val viewModel: LoyaltyViewModel by viewModels()

    /** The view model as DispatchingClickListener (case 8) reaches it. */
    override fun createViewModel(): LoyaltyViewModel = viewModel

    /**
     * Valid only while the fragment's view exists, which is why the collectors below are tied to
     * viewLifecycleOwner.
     */
    private val viewBinding: FragmentLoyaltyBinding by viewBindingFragment(FragmentLoyaltyBinding::bind)

    val conditionsAdapter: ConditionsAdapter
            by lazy { ConditionsAdapter() }

    val offersAdapter: LoyaltyOffersAdapter
            by lazy {
                // Details open only for a grouped offer or one with an id; any other offer gets a
                // generic error snackbar.
                LoyaltyOffersAdapter { offer ->
                    if (offer.isMultipleOffers || offer.offerId != null) {
                        // Snapshot of the state at click time: while loading, on error, or when
                        // programs or balance are null, the balance passed on is 0.0.
                        val balance = viewModel.stateReadOnly.value.let {
                            (it as? LoyaltyUiState.LoadedData)?.loyaltyPrograms?.bonusBalance
                        } ?: 0.0
                        startActivity(OfferDetailsActivity.createIntent(requireContext(), offer, balance))
                    } else {
                        MessageUtils.showLongSnackbar(
                            viewBinding.root,
                            getString(R.string.error_unknown)
                        )
                    }
                }
            }

    val purchasedOffersAdapter: LoyaltyPurchasedAdapter
            by lazy {
                // Details show in a bottom sheet whose subtitle is rendered as HTML; the title
                // wording differs for Ticket offers.
                LoyaltyPurchasedAdapter(
                    onDetailsClick = {
                        val title = when(it.type) {
                            LoyaltyOfferType.Ticket -> requireContext().getString(R.string.fragment_offer_details_collapsed_ticket_title)
                            else -> requireContext().getString(R.string.fragment_offer_details_collapsed_title)
                        }
                        val content = it.details
                        InformationBottomSheetDialog.Params(
                            title = title,
                            subtitle = content,
                            confirmationButtonTitle = requireContext().getString(R.string.all_understand),
                            isSubtitleHtml = true
                        ).showDialog(childFragmentManager)
                    },
                    onValueClick = {
                        when(it.type) {
                            // Only Code offers take this branch; every other type, Ticket
                            // included, goes to DocumentOpener.openLink.
                            LoyaltyOfferType.Code -> {
                                MessageUtils.showShortSnackbar(
                                    requireActivity(),
                                    requireContext().getString(R.string.fragment_loyalty_empty_purchased_promocode_copied_snackbar_title)
                                )
                                AppHelpers.copyToClipboard(
                                    requireContext(),
                                    it.value,
                                    it.value
                                )
                            }
                            else -> {
                                DocumentOpener.openLink(
                                    requireContext(),
                                    it.value,
                                    childFragmentManager
                                )
                            }
                        }
                    },
                )
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // The settings entry is hidden unless its toggle is on.
            setupLoyaltyImageView.isVisible =
                featureManager.isEnabled(Feature.LoyaltyAccountsSettings)
            setupLoyaltyImageView.setOnClick {
                startActivity(LoyaltySettingsActivity.createIntent(requireContext()))
            }

            buttonRetry.setOnClickListener { viewModel.loadLoyaltyPrograms() }

            // Setup viewpager
            viewPagerConditions.setPagerPadding(10, 20)
            // Disabling nested scrolling on the pager's first child stops its scrolls from being
            // passed up as nested scrolls to the enclosing layout.
            disableOverScroll(viewPagerConditions)
            viewPagerConditions.getChildAt(0).isNestedScrollingEnabled = false
            viewPagerConditions.adapter = conditionsAdapter

            // Each list gets its own LinearLayoutManager because RecyclerView rejects a layout
            // manager already attached to another list.
            val offersLayoutManager = LinearLayoutManager(requireContext())
            recyclerViewOffers.apply {
                layoutManager = offersLayoutManager
                addItemSpacing(10.dpToPixels().toInt())
                adapter = offersAdapter
            }
            val purchasedOffersLayoutManager = LinearLayoutManager(requireContext())
            recyclerViewPurchasedOffers.apply {
                layoutManager = purchasedOffersLayoutManager
                addItemSpacing(10.dpToPixels().toInt())
                adapter = purchasedOffersAdapter
            }

            // Installs the slide listener that fades content while the bottom sheet moves.
            opacityEffect()

            imageViewLoyaltyDetails.setOnClick {
                // This path sends only the "details" flag, with no offer or balance, unlike the
                // per-offer intent.
                startActivity(Intent(requireContext(), OfferDetailsActivity::class.java).apply {
                    putExtra("details", true)
                })
            }

            // With the toggle off there are no tabs, and no selection type is sent to the view
            // model from here.
            val isPurchasedEnabled = featureManager.isEnabled(Feature.LoyaltyPurchased)
            tabs.isVisible = isPurchasedEnabled
            if (isPurchasedEnabled) {
                // Tabs are added in enum order, so tab 0 is Shop and tab 1 is Purchased. The index
                // mappings below must change if the enum is reordered.
                LoyaltySelectionType.entries.forEach { loyaltyType ->
                    tabs.newTab().also {
                        it.text = getString(
                            when (loyaltyType) {
                                LoyaltySelectionType.Shop -> R.string.fragment_loyalty_shop_tab_title
                                LoyaltySelectionType.Purchased -> R.string.fragment_loyalty_purchased_tab_title
                            }
                        )
                        tabs.addTab(it)
                    }
                }
                // Restores the stored choice, for example Purchased selects the tab at index 1.
                tabs.selectTab(
                    tabs.getTabAt(
                        when (viewModel.selectedLoyaltyType) {
                            LoyaltySelectionType.Shop -> 0
                            LoyaltySelectionType.Purchased -> 1
                        }
                    )
                )
                // The tab selection above happens before the listener exists and so reports
                // nothing; this call sends the stored type to the view model directly.
                viewModel.changeSelectedLoyaltyType(viewModel.selectedLoyaltyType)
                // Registered after the initial selection so it does not fire for it; any index
                // other than 0 or 1 is ignored.
                tabs.doOnTabSelected {
                    when (it) {
                        0 -> viewModel.changeSelectedLoyaltyType(LoyaltySelectionType.Shop)
                        1 -> viewModel.changeSelectedLoyaltyType(LoyaltySelectionType.Purchased)
                    }
                }
            }
        }
        // Subscriptions start after all views are set up, since the collectors work on the same
        // binding.
        subscribeOnState()
        subscribeOnEvents()
    }

    // Fades the scrolling content or the logo while the bottom sheet slides
    private fun opacityEffect() {
        val binding = viewBinding
        // If the sheet scrolls under the app bar, its alpha falls as it slides, for example an
        // offset of 0.25 gives alpha 0.75. If the sheet is the app bar itself, the logo is faded
        // instead; any other view is left alone.
        binding.bottomSheet.setOnBottomSheetSlideListener { bs, slideOffset ->
            val params = bs.layoutParams as CoordinatorLayout.LayoutParams
            if (params.behavior is AppBarLayout.ScrollingViewBehavior) {
                bs.alpha = 1 - slideOffset
            } else if (bs is AppBarLayout) {
                updateLogoAlpha(binding.appbar, binding.logoImageView, slideOffset)
            }
        }
    }

    private fun subscribeOnState() {
        val binding = viewBinding
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts with a fresh
            // collector when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect(LoyaltyStateCollector(this@LoyaltyFragment, binding))
            }
        }
    }

    private fun subscribeOnEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Single events such as load errors go to their own collector, separate from the
                // state stream.
                viewModel.singleEventFlow.collect(LoyaltyErrorCollector(this@LoyaltyFragment))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so this is also what loads the data initially
        // and after returning from the settings or details screens.
        viewModel.loadLoyaltyPrograms()
    }
}
