/*
 * Shows one notification's details and forwards the user's actions on them to the view model. On
 * view creation the toolbar's navigation button and the action text get click handlers, and state
 * collection starts. Two coroutines tied to the view's lifecycle then run side by side. One feeds
 * the state flow to a collector that renders into this binding. The other feeds the single-event
 * flow to an event collector. Both stop when the view drops below STARTED and resume when it
 * returns.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentNotificationDetailsBinding
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.DispatchingClickListener
import com.welvivio.yasnomobile.ui.energy_payments.save_card.EventCollector
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsDetailsFragment :
    Hilt_NotificationsDetailsFragment<NotificationDetailsUiState, NotificationDetailsEvent, FragmentNotificationDetailsBinding, NotificationDetailsViewModel>() {

    @Inject
    lateinit var viewModelFactory: FeatureToggles

    private val viewBinding: FragmentNotificationDetailsBinding by viewBindingFragment(FragmentNotificationDetailsBinding::bind)

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes, and
     * createViewModel returns this same instance.
     */
    override val viewModel: NotificationDetailsViewModel by viewModels()

    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(AnalyticsScreen.notifications)
    }

    override fun createViewModel(): NotificationDetailsViewModel {
        return viewModel
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setNavigationOnClickListener(DispatchingClickListener(this@NotificationsDetailsFragment, 14))
            textViewAction.setOnClick {
                // The state is read once at click time, so a tap while the screen is in any state
                // other than LodeadData does nothing.
                val state = viewModel.stateReadOnly.value
                if (state is NotificationDetailsUiState.LodeadData) {
                    viewModel.handleActionClick(state)
                }
            }
            // handleStates is an extension on the binding, so the state collector gets the same
            // views to render into.
            handleStates()
        }
    }

    private fun FragmentNotificationDetailsBinding.handleStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so a
            // fresh collector receives the latest state again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect(
                    NotificationDetailsCollector(this@NotificationsDetailsFragment, this@handleStates)
                )
            }
        }
        // One-off events follow the view's lifecycle, not the fragment's own
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect(EventCollector(this@NotificationsDetailsFragment, 6))
            }
        }
    }
}
