/*
 * Shows the account screen for waiting on a connection and turns its one-shot view-model events
 * into navigation. A toolbar tap goes back up the navigation stack, and a button tap is passed to
 * the view model. An OpenEnergyOrderDetails event from singleEventFlow then opens the sent energy
 * order details screen. Both flow collections are tied to the view lifecycle, so they stop when
 * the view is destroyed.
 */
package com.welvivio.yasnomobile.ui.account.waiting_for_connection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.databinding.FragmentAccountWaitingForConnectionBinding
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.ui.energy_orders.orders.ActionToSentEnergyOrderDetails
import kotlinx.coroutines.launch

class AccountWaitingForConnectionFragment :
    Hilt_AccountWaitingForConnectionFragment<WaitingForConnectionState, Any, FragmentAccountWaitingForConnectionBinding, AccountWaitingForConnectionViewModel>() {

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of the same
     * activity and survives this fragment being recreated.
     */
    override val viewModel by activityViewModels<AccountWaitingForConnectionViewModel>()

    private val viewBinding: FragmentAccountWaitingForConnectionBinding by viewBindingFragment(
        FragmentAccountWaitingForConnectionBinding::bind
    )

    /**
     * Hands the same activity-scoped instance to the base class, so the base class and this
     * fragment act on one view model.
     */
    override fun createViewModel(): BaseViewModel<WaitingForConnectionState, Any> = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {

            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            // The view model decides the result of the tap, and any navigation comes back through
            // singleEventFlow below.
            buttonOpenSentEnergyOrderDetails.setOnClickListener { viewModel.openSentEnergyOrderDetails() }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.stateReadOnly.collect { state -> }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Runs while the view is at least CREATED, so collection continues while it is
                // stopped and ends when the view is destroyed.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Only OpenEnergyOrderDetails is matched; an event of any other type passes
                    // through the when with no effect.
                    viewModel.singleEventFlow.collect { event ->
                        when (event) {
                            is OpenEnergyOrderDetails -> {
                                // The event's order id becomes the destination's orderId
                                // argument.
                                val direction =
                                    ActionToSentEnergyOrderDetails(
                                        event.orderId
                                    )
                                findNavController().navigate(direction)
                            }
                        }
                    }
                }
            }
        }
    }
}
