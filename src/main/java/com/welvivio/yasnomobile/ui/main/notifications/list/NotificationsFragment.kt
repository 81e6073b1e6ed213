/*
 * Shows a paged list of notifications and sends user actions to NotificationsViewModel. Every
 * access to the view model goes through createViewModel(), which returns the one instance from
 * viewModels(). Each resume and each pull-to-refresh reload page 0, and the adapter asks for later
 * pages itself. While the view is at least STARTED, one coroutine feeds the state flow into
 * NotificationsStateCollector and another feeds the one-off event flow into EventCollector.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.welvivio.core_ui.utils.addSpaceItemDecoration
import com.welvivio.core_ui.extensions.dp
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentNotificationsBinding
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.DispatchingClickListener
import com.welvivio.yasnomobile.ui.energy_payments.save_card.EventCollector
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<NotificationsUiState, NotificationsListEvent,
    FragmentNotificationsBinding, NotificationsViewModel>() {

    /**
     * Backs both viewModel and createViewModel(), so every call in this fragment reaches the same
     * fragment-scoped instance.
     */
    private val viewModelDelegate: NotificationsViewModel by viewModels()

    override val viewModel get() = createViewModel()
    override fun createViewModel(): NotificationsViewModel = viewModelDelegate

    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(
            AnalyticsScreen.notifications,
        )
    }

    val viewBinding by viewBindingFragment(FragmentNotificationsBinding::bind)

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first, so each return to the screen resets
        // status and then requests page 0 again.
        createViewModel().resetStatus()
        createViewModel().loadData(0)
    }

    /**
     * Lazy, so the adapter is built on its first use in onViewCreated; the first lambda opens a
     * tapped notification and the second loads the page number the adapter passes.
     */
    val notificationsAdapter by lazy {
        NotificationListAdapter({ notification ->
            createViewModel().openNotificationDetails(notification)
        }, { page -> createViewModel().loadData(page) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            toolbar.setNavigationOnClickListener(DispatchingClickListener(this@NotificationsFragment, 15))
            swipeRefreshLayout.setOnRefreshListener(OnRefreshListener { createViewModel().loadData(0) })
            recyclerNotifications.apply {
                setLayoutManager(LinearLayoutManager(getContext()))
                // The 10 dp gap is converted to pixels and truncated by toInt().
                addSpaceItemDecoration(10.dp.toInt())
                adapter = notificationsAdapter
            }
            imageMenu.setOnClick {
                createViewModel().goToSettings()
            }
        }

        // UI state and one-off events both follow the view's lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the view is started again, so state
            // is not pushed into the binding while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                createViewModel().stateReadOnly
                    .collect(
                        NotificationsStateCollector(this@NotificationsFragment, viewBinding)
                    )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This needs its own coroutine because collect suspends, so state and events are
                // collected side by side.
                createViewModel().singleEventFlow
                    .collect(
                        EventCollector(this@NotificationsFragment, 7)
                    )
            }
        }
    }
}
