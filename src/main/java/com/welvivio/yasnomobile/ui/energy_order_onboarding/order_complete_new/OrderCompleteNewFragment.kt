/*
 * Shows the screen that follows a completed order, with message and button texts taken from the
 * view model's state. The button sends the user to the account screen. State is collected for as
 * long as the view exists, and a screen-view analytics event is supplied to the base class.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentOrderCompleteNewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderCompleteNewFragment: Hilt_OrderCompleteNewFragment<
        OrderCompleteNewState,
        ShowError,
        FragmentOrderCompleteNewBinding,
        OrderCompleteNewViewModel
        >() {

    // The viewModels() delegate scopes the view model to this fragment, so it outlives
    // configuration changes while the fragment is kept.
    override val viewModel: OrderCompleteNewViewModel by viewModels()
    // The binding is made from requireView(), so it can only be read once a view exists;
    // requireView throws otherwise.
    val viewBinding: FragmentOrderCompleteNewBinding by viewBindingFragment { fragment ->
        FragmentOrderCompleteNewBinding.bind(fragment.requireView())
    }

    // The getter builds a new event object on each read.
    override val screenViewEvent: ScreenViewEvent get() = ScreenViewEvent(
        AnalyticsScreen.successApplicationSubmitEEFinal)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.orderCompleteButton.setOnClickListener {
            // Navigates by destination id, so the current graph must contain accountFragment or
            // navigate throws.
            findNavController().navigate(R.id.accountFragment)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection follows the view's lifecycle rather than the fragment's: it runs while
            // the view is at least CREATED and is cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect { state ->
                    state.messages.renderContentOrNull(
                        setContent = { show ->
                            viewBinding.messageTextView.text = getStringResource(show.message)
                            viewBinding.orderCompleteButton.text = getStringResource(show.button)
                        }
                    )
                }
            }
        }

        // This collector follows the fragment's own lifecycle, not the view's as the one above
        // does.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { }
            }
        }

    }
}
