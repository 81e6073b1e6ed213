/*
 * Shows loyalty detail items in a vertically spaced list and opens an item's link in a custom tab
 * when it is tapped. The view model comes from the Hilt-generated base class. Its state flow and
 * its single-event flow are each collected while the lifecycle is at least CREATED, and the
 * toolbar's navigation click goes through a dispatching listener. Taps travel from the adapter
 * back to onClickItem.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.domain.models.loyalty.LoyaltyDetail
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasEventCollector
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.DispatchingClickListener
import com.welvivio.yasnomobile.ui.energy_payments.save_card.EventCollector
import com.welvivio.yasnomobile.utils.addVerticalItemDecoration
import com.welvivio.yasnomobile.utils.openInCCT
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLoyaltyDetailsBinding
import kotlinx.coroutines.launch
import utils.toDp
import utils.viewBindingFragment

@AndroidEntryPoint
class LoyaltyDetailsFragment : Hilt_LoyaltyDetailsFragment<LoyaltyDetailsState, ErrorData, FragmentLoyaltyDetailsBinding, LoyaltyDetailsViewModel>() {

    val viewBinding by viewBindingFragment(FragmentLoyaltyDetailsBinding::bind)
    override val viewModel by viewModels<LoyaltyDetailsViewModel>()
    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.bonusProgramDetails)

    /**
     * Lazy, so the adapter is built only when onViewCreated first reads value; the fragment then
     * keeps the same instance for any later views.
     */
    @JvmField val detailsAdapter = lazy { LoyaltyDetailsAdapter(this::onClickItem) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The spacing is 10 passed through toDp and truncated to Int.
            addVerticalItemDecoration(spacing = 10.toDp().toInt())
            adapter = detailsAdapter.value
        }

        // Tied to the view's lifecycle, so this collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect(EventCollector(this@LoyaltyDetailsFragment, 3))
            }
        }
        // Uses the fragment's own lifecycle rather than the view's.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect(OnlyGasEventCollector.DISPATCH_15)
            }
        }

        viewBinding.toolbar.setNavigationOnClickListener(DispatchingClickListener(this, 9))
    }

    private fun onClickItem(item: LoyaltyDetail) {
        // Items whose link is null ignore the tap.
        item.link?.let { requireContext().openInCCT(it, childFragmentManager) }
    }
}
