/*
 * Hosts the loyalty navigation graph and picks its start screen from the view model's screen type.
 * Extras packed by createIntent are passed as arguments to that start screen. The graph is set
 * only on first creation; after recreation the navigation host restores its own state.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.models.loyalty.LoyaltyOffer
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityOfferDetailsBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase

class OfferDetailsActivity : HiltActivityBase(R.layout.activity_offer_details, 11) {

    companion object {
        /** Opens the details of [offer] (or its partner's offers) with [balance] kept as "account_bonus". */
        @JvmStatic
        fun createIntent(context: Context, offer: LoyaltyOffer, balance: Double?): Intent =
            Intent(context, OfferDetailsActivity::class.java)
                .putExtra("offer", offer)
                .putExtra("account_bonus", balance)
    }

    private val binding: ActivityOfferDetailsBinding by viewBinding(ActivityOfferDetailsBinding::bind)
    /**
     * Set in onCreate before any use; onSupportNavigateUp relies on it.
     */
    private lateinit var navController: NavController
    private val viewModel: OfferDetailsActivityViewModel by viewModels<OfferDetailsActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.offer_details_container) as NavHostFragment
        navController = navHostFragment.navController

        if (savedInstanceState == null) {
            val graph = navController.navInflater.inflate(R.navigation.nav_offer_details)
            val screenType = viewModel.getScreenType()
            // The when is exhaustive over ScreenType, so a new type must get a destination here.
            val startDestination = when (screenType) {
                OfferDetailsActivityViewModel.ScreenType.OfferDetails -> R.id.offerDetailsFragment
                OfferDetailsActivityViewModel.ScreenType.PartnerOffersOld -> R.id.partnerOffersOldFragment
                OfferDetailsActivityViewModel.ScreenType.PartnerOffers -> R.id.partnerOffersFragment
                OfferDetailsActivityViewModel.ScreenType.LoyaltyDetails -> R.id.loyaltyDetailsFragment
            }
            // Falls back to an empty bundle so the start destination still gets arguments when the
            // intent has no extras.
            val extras = intent.extras ?: bundleOf()
            // The start destination must be set on the graph before setGraph, which navigates to
            // it with the extras.
            graph.setStartDestination(startDestination)
            navController.setGraph(graph, extras)
        }
    }

    /**
     * Tries to pop within the graph first; when nothing is left to pop, the base activity handles
     * up.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp() || super.onSupportNavigateUp()
}
