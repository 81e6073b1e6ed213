/*
 * Hosts the loyalty settings navigation flow. onCreate finds the NavHostFragment in the layout
 * container, inflates the loyalty settings graph, sets its start destination and installs it. The
 * Up action then goes through that controller.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityLoyaltySettingsBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import android.content.Intent
import android.content.Context

class LoyaltySettingsActivity :
    HiltActivityBase(R.layout.activity_loyalty_settings, 12) {

    val binding: ActivityLoyaltySettingsBinding by viewBinding(ActivityLoyaltySettingsBinding::bind)
    val viewModel by viewModels<LoyaltySettingsActivityViewModel>()

    /**
     * Assigned in onCreate and read in onSupportNavigateUp, so Up must not be handled before
     * onCreate runs.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHost = supportFragmentManager.findFragmentById(
            R.id.loyalty_settings_container) as NavHostFragment
        navController = navHost.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_loyalty_settings)
        // Replaces the graph's declared start destination before the graph is installed.
        graph.setStartDestination(R.id.loyaltySettingsFragment)
        navController.setGraph(graph, null)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Uses the base Up handling only when the controller cannot navigate up itself.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object {
        /**
         * Builds an explicit intent with no extras for launching this screen.
         */
        fun createIntent(context: Context): Intent = Intent(context, LoyaltySettingsActivity::class.java)
    }
}
