/*
 * Shows a list of the saved partner's offers, with that partner's name in the toolbar title, and
 * opens an offer's details when the adapter reports a tap. Both viewModel and createViewModel read
 * the same viewModels delegate, so every call reaches one instance. When the view is created, the
 * toolbar and list are set up and two coroutines start collecting the view model's state and
 * single-event flows. Each resume asks the view model to load the offers again.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.extensions.dp
import com.welvivio.core_ui.views.VerticalSpaceItemDecoration
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentPartnerOffersOldBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasEventCollector
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PartnerOffersOldFragment : Hilt_PartnerOffersOldFragment<
    PartnerOffersOldUiState,
    Any,
    FragmentPartnerOffersOldBinding,
    PartnerOffersOldViewModel
    >() {

    // Bound from the fragment's root view, so it is only usable between view creation and view
    // destruction.
    private val viewBinding by viewBindingFragment(FragmentPartnerOffersOldBinding::bind)

    private val viewModelDelegate = viewModels<PartnerOffersOldViewModel>()
    override val viewModel: PartnerOffersOldViewModel get() = viewModelDelegate.value

    // The lazy value belongs to the fragment, not to its view, so one adapter is built on first
    // use and reused if the view is recreated. Its callback navigates with the tapped offer's id.
    @JvmField val adapterDelegate = lazy {
        PartnerOffersOldAdapter { offerId ->
            findNavController().navigate(
                PartnerOffersOldToOfferDetailsAction(offerId)
            )
        }
    }

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(
            AnalyticsScreen.partnerPage,
        )

    override fun createViewModel(): PartnerOffersOldViewModel = viewModelDelegate.value

    override fun onResume() {
        super.onResume()
        // Because the load runs in onResume, the list refreshes every time the screen returns to
        // the foreground, not only on first display.
        createViewModel().loadPartnerOffers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // A saved partner with a non-null name is a precondition. Otherwise the elvis branch
            // throws IllegalArgumentException during view creation.
            textToolbarTitle.text = requireContext().getString(
                R.string.fragment_loyalty_offer_details_partners_name_title,
                createViewModel().getSavedPartner()?.partnerName
                    ?: throw IllegalArgumentException("Missing partner name"),
            )

            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            val layoutManager = LinearLayoutManager(requireContext())
            recyclerViewPartnerOffers.apply {
                this.layoutManager = layoutManager
                // 10.dp is converted to pixels and truncated to Int for the gap between rows.
                addItemDecoration(
                    VerticalSpaceItemDecoration(
                        verticalSpace = 10.dp.toInt()
                    )
                )
                adapter = adapterDelegate.value
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection running while the view exists, including while it is
            // stopped, and cancels it when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                createViewModel().stateReadOnly.collect(
                    PartnerOffersOldCollector(
                        this@PartnerOffersOldFragment,
                    )
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Single events follow the same lifecycle rule as the state flow.
                createViewModel().singleEventFlow.collect(
                    OnlyGasEventCollector.DISPATCH_16
                )
            }
        }

    }

}
