/*
 * Hosts the energy order screens in a navigation graph whose start screen depends on the launching
 * intent. On first creation, an intent carrying an "orderId" extra opens the sent order details,
 * and any other intent opens the order list. The intent extras become the start screen's
 * arguments. The view model's state and one-off event flows are collected while the activity is at
 * least CREATED, and losing authentication sends the user to the auth screen.
 */
package com.welvivio.yasnomobile.ui.energy_orders

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityEnergyOrderBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.ui.base.navigateToAuth
import kotlinx.coroutines.launch
import android.content.Intent
import android.content.Context

internal class EnergyOrderActivity :
    HiltActivityBase(R.layout.activity_energy_order, 5) {

    private val binding by viewBinding(ActivityEnergyOrderBinding::bind)

    private val vm: EnergyOrderViewModel by viewModels()

    /**
     * A value of false triggers the redirect to auth, and true is ignored.
     */
    override fun userAuthenticatedChangeListener(): ((Boolean) -> Unit)?
        = { isValid ->
            if (!isValid) {
                navigateToAuth()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the container view does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

        val navController = navHostFragment.navController


        // On recreation the NavHostFragment restores its own graph and back stack, and setting the
        // graph again would reset them to the start screen.
        if (savedInstanceState == null) {
            // Opening with an order id goes straight to the sent order details
            val tempDestination = if (intent.extras?.containsKey("orderId") == true) {
                R.id.SentEnergyOrderDetailsFragment
            } else {
                R.id.energyOrdersFragment
            }

            navController.apply {
                val navGraph = navInflater.inflate(R.navigation.nav_energy_order).apply {
                    setStartDestination(tempDestination)
                }
                // Passing the extras lets the start screen read "orderId" as its argument.
                navController.setGraph(navGraph, intent.extras)
            }
        }

        with(binding) {
            lifecycleScope.launch {
                // Collection starts once the activity is created and is cancelled when it is
                // destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    vm.stateReadOnly.collect { }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    vm.singleEventFlow.collect { }
                }
            }

        }
    }

    companion object {
        /**
         * With an order id the screen opens on that sent order's details.
         */
        fun createIntent(context: Context, orderId: Int): Intent =
            Intent(context, EnergyOrderActivity::class.java).putExtra("orderId", orderId)
    }
}
