/*
 * Hosts the shutdown screens in a navigation graph and picks the start screen from the launching
 * intent. onCreate sets the graph only on a fresh start, choosing between the new and old schedule
 * screens by a feature toggle, and passes the intent extras as start arguments. newIntent builds
 * the intent that carries the schedule argument.
 */
package com.welvivio.yasnomobile.ui.main.shutdown

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.views.binding.viewBindingActivity
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityShutdownBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleViewModel
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import javax.inject.Inject
import java.io.Serializable

@AndroidEntryPoint
class ShutdownActivity : HiltActivityBase(R.layout.activity_shutdown, 14) {
    /**
     * Assigned in onCreate from the host fragment and read by onSupportNavigateUp, so it must not
     * be touched before onCreate runs.
     */
    lateinit var navController: NavController
    private val binding: ActivityShutdownBinding by viewBindingActivity(ActivityShutdownBinding::bind)
    private val viewModel: ShutdownViewModel by viewModels()

    @Inject
    lateinit var featureManager: FeatureToggles

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

        navController = navHostFragment.navController

        // After recreation the NavHostFragment restores its own graph and back stack, so setting
        // the graph again would send the user back to the start screen.
        if (savedInstanceState == null) {
            val navInflater = navController.navInflater
            val graph = navInflater.inflate(R.navigation.nav_shutdown)
            // Start on the schedule screen when a schedule argument was passed, otherwise on the address list
            val destination = if (intent.extras?.containsKey("schedule_argument_key") == true) {
                // The toggle is read only here, on a fresh start, to choose between the two
                // schedule screens.
                if (featureManager.isEnabled(Feature.NewShutdownSchedule)) {
                    R.id.scheduleNewFragment
                } else {
                    R.id.scheduleFragment
                }
            } else R.id.addressFragment

            graph.setStartDestination(destination)
            // An empty bundle stands in when the activity was started without extras, so the start
            // destination gets arguments rather than null.
            navController.setGraph(graph, intent.extras ?: bundleOf())
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the activity's default up handling once the controller has nothing left to
        // pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object {
        /**
         * Opens the schedule of the address: the new or the old schedule screen reads its argument
         * under "schedule_argument_key", which also makes onCreate start on a schedule screen.
         */
        fun newIntent(context: Context, addressId: Int, address: ShutdownAddress?, isNewSchedule: Boolean): Intent {
            // Both argument types are stored as Serializable, and the second constructor value is
            // always null here.
            val argument: Serializable = if (isNewSchedule) {
                ShutdownScheduleNewViewModel.ShutdownScheduleNewArgument(addressId, null, address)
            } else {
                ShutdownScheduleViewModel.ShutdownScheduleArgument(addressId, null, address)
            }
            return Intent(context, ShutdownActivity::class.java).putExtra("schedule_argument_key", argument)
        }
    }

}
