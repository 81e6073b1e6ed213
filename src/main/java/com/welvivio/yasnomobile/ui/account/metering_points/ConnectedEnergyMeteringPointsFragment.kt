/*
 * Shows the metering points connected to the account as a spaced vertical list, or an empty-state
 * layout when there are none to show. After the list is set up, two coroutines collect the view
 * model's state flow and its one-shot event flow for as long as the view exists. Each state either
 * fills the adapter or swaps in the empty layout, and error events appear as snackbars.
 */
package com.welvivio.yasnomobile.ui.account.metering_points

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.showErrorSnackbar
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentConnectedEnergyMeteringPointsBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.utils.addItemSpacing
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import utils.dpToPx

/**
 * The type arguments tie the base fragment to this screen's view state, error event type, view
 * binding and view model.
 */
@AndroidEntryPoint
class ConnectedEnergyMeteringPointsFragment :
    Hilt_ConnectedEnergyMeteringPointsFragment<
            ListConnectedEnergyMeteringPointsViewState,
            ListConnectedEnergyMeteringPointsErrorState,
            FragmentConnectedEnergyMeteringPointsBinding,
            ConnectedEnergyMeteringPointsFragmentViewModel
            >() {
    // The getter builds a new event on each read, tagged with the objects screen for analytics.
    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.objects)
    // Held by the fragment rather than its view, so the same adapter is reused when the view is
    // recreated.
    private val meteringPointsAdapter by lazy { MeteringPointsAdapter() }
    override val viewModel: ConnectedEnergyMeteringPointsFragmentViewModel by viewModels()
    private val viewBinding by viewBindingFragment(FragmentConnectedEnergyMeteringPointsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerViewMeteringPoints.run {
            layoutManager = LinearLayoutManager(context)
            // The 10 dp gap is passed as whole pixels, because toInt() drops any fraction.
            addItemSpacing(10.dpToPx().toInt())
            adapter = meteringPointsAdapter
        }
        // The back arrow goes through the activity's back dispatcher, so any registered back
        // callbacks run before the default back behaviour.
        viewBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // run makes the binding the receiver, so renderData can be called without naming it.
        viewBinding.run {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection starts when the fragment's view reaches CREATED and is cancelled only when
                // it drops below that, so state keeps rendering while the fragment is stopped.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.stateReadOnly.collect { renderData(it) }
                }
            }
            // This needs its own coroutine because collect never returns on an open flow, which
            // would block a second collect in the same block.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.singleEventFlow.collect(::onSingleEvent)
                }
            }
        }
    }

    /** A failed load (ErrorState) shows its message in a snackbar; other events are not sent. */
    private fun onSingleEvent(event: ListConnectedEnergyMeteringPointsErrorState) {
        if (event is ErrorState) view?.showErrorSnackbar(event.message)
    }

    private fun FragmentConnectedEnergyMeteringPointsBinding.renderData(
        viewState: ListConnectedEnergyMeteringPointsViewState
    ) {
        // When isEnabled is false, nothing is submitted, so the adapter keeps its last list behind
        // the hidden content.
        if (viewState.meteringPointItems.isEnabled) {
            linearLayoutEmptyState.isVisible = false
            linearLayoutContent.isVisible = true
            meteringPointsAdapter.submitList(viewState.meteringPointItems.data)
        } else {
            linearLayoutEmptyState.isVisible = true
            linearLayoutContent.isVisible = false
        }
    }
}
