/*
 * Shows the notification settings screen from a single toolbar-and-switches layout. Each switch
 * passes its new checked value to a separate view model toggle, while the toolbar's navigation
 * click goes to a shared listener. While the view is at least STARTED, two coroutines collect the
 * view model's state into a collector holding the fragment and binding, and its one-off events
 * into a shared collector.
 */
package com.welvivio.yasnomobile.ui.main.notifications.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.SwitchToolbarBinding
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.DispatchingClickListener
import com.welvivio.yasnomobile.ui.energy_payments.save_card.EventCollector
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsSettingsFragment :
    Hilt_NotificationsSettingsFragment<NotificationSettingsUiState, ShowError, SwitchToolbarBinding, NotificationSettingsViewModel>() {

    /**
     * Created lazily and scoped to this fragment, so the listeners and collectors below all reach
     * the same instance through viewModel or createViewModel.
     */
    private val viewModelDelegate: NotificationSettingsViewModel by viewModels()
    override val viewModel get() = createViewModel()
    override fun createViewModel(): NotificationSettingsViewModel = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding!!) {
            // Shared click listener; the number selects its action
            toolbar.setNavigationOnClickListener(
                DispatchingClickListener(this@NotificationsSettingsFragment, 16)
            )
            // The lambda receives the switch's new checked value and passes it on unchanged.
            switchFirst.onCheckedListener = {
                createViewModel().toggleNotifications(it)
            }

            switchSecond.onCheckedListener = {
                createViewModel().toggleNightNotifications(it)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and begins again when
                // it returns, so the UI is not updated while stopped.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // this@with is the binding, so the collector can write state straight into the
                    // switches and toolbar.
                    createViewModel().stateReadOnly.collect(
                        NotificationSettingsCollector(
                            this@NotificationsSettingsFragment,
                            this@with
                        )
                    )
                }
            }

            // These events follow the view's lifecycle, not the fragment's own.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Shared collector; the number selects its action
                    createViewModel().singleEventFlow.collect(
                        EventCollector(
                            this@NotificationsSettingsFragment,
                            8
                        )
                    )
                }
            }
        }
    }

    /**
     * Binds the fragment's existing view with SwitchToolbarBinding.bind.
     */
    private val viewBinding: SwitchToolbarBinding? by viewBindingFragment(SwitchToolbarBinding::bind)

    /**
     * A new event for the notifications screen is built on each read.
     */
    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(AnalyticsScreen.notifications)
    }
}
