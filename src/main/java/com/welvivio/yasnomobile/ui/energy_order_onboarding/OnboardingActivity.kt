package com.welvivio.yasnomobile.ui.energy_order_onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityOnboardingBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.ui.base.navigateToAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Intent
import android.content.Context

class OnboardingActivity : HiltActivityBase(R.layout.activity_onboarding, 4) {
    private val binding by viewBinding(ActivityOnboardingBinding::bind)
    private val viewModel by viewModels<OnboardingViewModel>()

    /**
     * Any change to unauthenticated leaves this flow for the auth screen.
     */
    override fun userAuthenticatedChangeListener(): (Boolean) -> Unit
        = { authenticated ->
            if (!authenticated)
                navigateToAuth()
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the container is not a NavHostFragment.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        // Set the graph on every creation: a graph set in code is not restored with the activity,
        // and after recreation setGraph brings back the saved back stack instead of the start.
        val graph =
            navController.navInflater.inflate(R.navigation.nav_energy_order_onboarding)
        lifecycleScope.launch {

            // The start destination depends on the remote "ShowOnboarding" flag
            withContext(Dispatchers.Main) {
                val showOnboarding = viewModel.remoteConfigurationRepository.isFeatureEnabled("ShowOnboarding", false, true)
                graph.setStartDestination(
                    if (showOnboarding)
                        R.id.onboardingStartFragment
                        else R.id.onboardingStubFragment

                )
            }
            // This runs after the start destination is chosen, because setGraph navigates to
            // it at once. The intent extras become that destination's arguments.
            navController.setGraph(graph, intent.extras)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly
                    .collect { data ->

                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow
                    .collect { data ->

                    }
            }
        }
    }

    companion object {
        /**
         * The order id reaches the first onboarding screen as its "orderId" argument; -1 starts a
         * new order.
         */
        fun createIntent(context: Context, orderId: Int): Intent =
            Intent(context, OnboardingActivity::class.java).putExtra("orderId", orderId)

        fun newIntent(context: Context, orderId: Int): Intent = createIntent(context, orderId)
    }

}

/** The onboarding screens' menu helper (start menu, support, logout), under the name the metering points screen uses. */
typealias OnboardingMenuDelegate = OnboardingFragmentHelper

/** The menu helper with the arguments by the names the tariff plans screen passes them. */
fun OnboardingFragmentHelper(
    context: Context,
    fragment: com.welvivio.yasnomobile.ui.base.BaseFragment<*, *, *, *>,
    analyticsService: com.welvivio.domain.manager.AnalyticsTracker,
    baseViewModelLogout: () -> Unit
): OnboardingFragmentHelper = OnboardingFragmentHelper(
    context, fragment, analyticsService, baseViewModelLogout as Function0<Any?>
)

