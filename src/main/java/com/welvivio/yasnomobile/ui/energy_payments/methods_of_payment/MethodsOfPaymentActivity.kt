/*
 * Activity that hosts the payment methods navigation graph. When the auth listener reports false,
 * it sends the user to authentication. On first creation it inflates the graph, starts at the card
 * list, and passes the intent extras as that screen's arguments.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityMethodsOfPaymentBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.ui.base.navigateToAuth

class MethodsOfPaymentActivity : HiltActivityBase(R.layout.activity_methods_of_payment, 8) {

    private val binding by viewBinding(ActivityMethodsOfPaymentBinding::bind)
    private val viewModel by viewModels<MethodOfPaymentsViewModel>()
    override fun userAuthenticatedChangeListener(): ((Boolean) -> Unit)
        = { isObserving ->
            if (!isObserving) {
                navigateToAuth()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = navHostFragment.navController

        // The graph is set only on first creation. On recreation the NavController restores its
        // graph and back stack from saved state, and setting it again would reset the user to the
        // start screen.
        if (savedInstanceState == null) {
            val navGraph = navController.navInflater.inflate(R.navigation.nav_methods_of_payment)
            navGraph.setStartDestination(R.id.paymentCardsListFragment)
            // Whatever extras launched the activity become the card list's arguments, and these
            // may be null.
            val startDestinationArgs = intent.extras
            navController.setGraph(navGraph, startDestinationArgs)
        }
    }

    companion object
}
