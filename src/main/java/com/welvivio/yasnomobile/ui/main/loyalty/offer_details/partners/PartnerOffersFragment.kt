/*
 * Shows a partner's offers in a vertical list and opens an offer's details when one is tapped.
 * Each resume asks the view model to load offers. Its state flow is collected into a
 * PartnerOffersStateCollector, which gets the fragment, the binding and the collecting scope. Its
 * single-event flow is collected separately. The toolbar's back button leaves the screen.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.extensions.addVerticalSpaceItemDecoration
import com.welvivio.core_ui.extensions.toPx
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentPartnerOffersBinding
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasEventCollector
import kotlinx.coroutines.launch

class PartnerOffersFragment
    : Hilt_PartnerOffersFragment<PartnerOffersUiState, Any, FragmentPartnerOffersBinding, PartnerOffersViewModel>() {

    private val viewBinding by viewBindingFragment(FragmentPartnerOffersBinding::bind)

    override val viewModel: PartnerOffersViewModel by viewModels()

    override val screenViewEvent get() = ScreenViewEvent(AnalyticsScreen.partnerPage)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from offer details loads the offers again.
        createViewModel().loadPartnerOffers()
    }

    // Lazy, so the adapter belongs to the fragment rather than its view and is reattached when the
    // view is recreated; a tapped item's id becomes the argument of the details navigation action.
    private val partnerOffersOldAdapter by lazy {
        PartnerOffersAdapter { offerId: Int ->
            findNavController().navigate(
                PartnerOffersToOfferDetailsAction(offerId)
            )
        }
    }

    /** The offers list's adapter, for the state collector that submits the offers. */
    val partnerOffersAdapter: PartnerOffersAdapter
        get() = partnerOffersOldAdapter

    // Returns the single viewModels() instance, so every createViewModel() call in this class
    // reaches the same view model.
    override fun createViewModel() = viewModel

    /** Back from the partner's offers: up the graph, or out of the screen at its start. */
    private fun onToolbarReturnClick() {
        // navigateUp() returns false when there is nothing to pop, so the activity is finished
        // instead of leaving the button inert.
        if (!findNavController().navigateUp()) requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (viewBinding) {
            toolbar.setNavigationOnClickListener {
                onToolbarReturnClick()
            }
            recyclerViewPartnerOffers.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // Adds the vertical gap between items, with 10 converted through toPx() and
                // truncated to whole pixels.
                addVerticalSpaceItemDecoration(10.toPx().toInt())
                adapter = partnerOffersOldAdapter
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs while the view is at least CREATED and ends with that view.
                // The collector gets this inner scope, which is cancelled when
                // collection stops.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    createViewModel().stateReadOnly.collect(
                        collector = PartnerOffersStateCollector(
                            this@PartnerOffersFragment,
                            this@with,
                            this
                        )
                    )
                }
            }
            // A separate coroutine, so one-off events are collected alongside the state, under the
            // same CREATED window.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    createViewModel().singleEventFlow.collect(
                        OnlyGasEventCollector.DISPATCH_17
                    )
                }
            }
        }
    }
}
