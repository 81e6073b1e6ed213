/*
 * Shows the screen that ends the energy order onboarding flow and wires its one button to the view
 * model. A click sends OpenCabinet through sendEvent, and the fragment watches singleEventFlow.
 * When OpenCabinet arrives there, it starts MainActivity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentOrderCompleteBinding
import kotlinx.coroutines.launch
import com.welvivio.yasnomobile.ui.main.MainActivity

class OrderCompleteFragment :
    Hilt_OrderCompleteFragment<OrderCompleteState, ShowError, FragmentOrderCompleteBinding, OrderCompleteViewModel>() {
    /**
     * Bound through the fragment's view, so it is only usable between view creation and
     * destruction.
     */
    private val viewBinding: FragmentOrderCompleteBinding by viewBindingFragment(FragmentOrderCompleteBinding::bind)
    override val viewModel: OrderCompleteViewModel by viewModels()

    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(AnalyticsScreen.successApplicationSubmitEEFinal)
    }

    /**
     * Hands back the viewModels() instance, so the base class and this fragment share one view
     * model.
     */
    override fun createViewModel(): OrderCompleteViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            orderCompleteButton.setOnClickListener {
                viewModel.sendEvent(OrderCompleteEvent.OpenCabinet)
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each state is dropped; the flow is just kept collected while the fragment is at
                // least CREATED.
                viewModel.stateReadOnly.collect { state -> }
            }
        }
        // Scoped to the view lifecycle, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only OpenCabinet leads to navigation; every other effect is ignored.
                viewModel.singleEventFlow.collect { effect -> if (effect == OrderCompleteEvent.OpenCabinet) startActivity(MainActivity.createIntent(requireActivity()).addFlags(268468224)) }
            }
        }

    }

}
