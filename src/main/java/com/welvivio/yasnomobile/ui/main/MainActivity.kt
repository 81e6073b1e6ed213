/*
 * Hosts the app's main screen: a navigation host driven by a bottom bar, a loading view that
 * showMainContent swaps out for the content, and a push-click handler that runs inside onCreate.
 * Bottom-bar taps go through a custom listener that forwards any pendingNavArgs to the chosen
 * destination and then clears them. The view model's state flow and single-event flow are each
 * collected by a MainEventCollector only while the activity is at least STARTED. Two
 * activity-result launchers share MainResultCallback and differ only in the index passed to it.
 */
package com.welvivio.yasnomobile.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.activity.enableEdgeToEdge
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.welvivio.core_ui.views.binding.viewBindingActivity
import com.welvivio.domain.models.notifications.PushNavigationType
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityMainBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.ui.base.navigateToAuth
import com.welvivio.yasnomobile.ui.main.notifications.NotificationsActivity
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AnalyticsTracker
import com.welvivio.domain.models.energy_common.CustomerType
import android.content.Context
import android.app.Activity

class MainActivity : HiltActivityBase(R.layout.activity_main, 10) {
    /**
     * Assigned in onCreate; the item listener and onSupportNavigateUp read it, so neither may run
     * before onCreate has set it.
     */
    lateinit var navController: NavController

    /**
     * First read after super.onCreate, inside onCreate.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    val binding: ActivityMainBinding by viewBindingActivity(ActivityMainBinding::bind)

    val viewModel: MainViewModel by viewModels()

    /**
     * Consumed by the next bottom-bar selection and then reset to null, so one set of arguments
     * reaches exactly one destination.
     */
    var pendingNavArgs: Bundle? = null

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    val firstResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            MainResultCallback(this, 0))

    val secondResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            MainResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screens' bottom sheets take the system bar insets (BottomSheetMoveVerticallyBehavior).
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The legacy item is dropped before the menu is bound to the nav controller, so the bar
        // never shows it while the feature is off.
        if (!featureManager.isEnabled(Feature.EnergyOrdersLegacy)) {
            binding.bottomNavView.menu.removeItem(R.id.energyOrdersLegacyFragment)
        }

        // The cast throws if the container view holds anything other than a NavHostFragment.
        navController =
            (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

        AppBarConfiguration(
            setOf(
                R.id.homeFragment,
                R.id.loyaltyFragment,
                R.id.statisticFragment,
                R.id.settingsFragment
            )
        )

        // Besides its click listener, this also keeps the checked item in sync with destination
        // changes, and the listener set below does not undo that part.
        binding.bottomNavView.setupWithNavController(navController)

        // Replaces the default listener so that pending arguments are passed to the selected destination
        binding.bottomNavView.setOnItemSelectedListener { item ->
            navController.navigate(item.itemId, pendingNavArgs, NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(navController.graph.startDestinationId, false).build())
            // The navigate call above pops back to the graph's start destination (which is kept)
            // and uses single-top, so repeated taps on a tab don't stack copies.
            pendingNavArgs = null
            // Returning true marks the tapped item as selected.
            true
        }

        // Each flow needs its own coroutine because collect suspends; repeatOnLifecycle cancels
        // collection below STARTED and starts it again on the next start.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect(MainEventCollector(this@MainActivity, 0))
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect(MainEventCollector(this@MainActivity, 1))
            }
        }
        val bundle = intent.extras
        if (bundle != null) {
            // Firebase Cloud Messaging sets this key, so its presence marks a launch from a push
            // click.
            val messageId = intent.extras?.getString("google.message_id")
            if (messageId != null) {
                AnalyticsTracker.log("From firebase push click - $messageId")
                val string = bundle.getString("notificationId")
                // "42" gives 42, while a missing or non-numeric value such as "abc" gives null.
                val intOrNull: Int? = string?.toIntOrNull()

                val string2 = runCatching { bundle.getString("navigationType") }.getOrNull()
                val fromKotlinValue: PushNavigationType?
                if (string2 != null) {
                    // Matches the exact constant name; an unknown name throws, and runCatching
                    // turns that into null.
                    fromKotlinValue = runCatching { PushNavigationType.valueOf(string2) }.getOrNull()
                } else {
                    // The app's own notification carries the enum itself; an absent key reads as -1
                    // and maps to none. Ordinals depend on the enum's declaration order.
                    val i = runCatching { bundle.getInt("navigationType", -1) }.getOrNull()
                    // An int past the last ordinal also yields null, through getOrNull.
                    fromKotlinValue = bundle.getSerializable("navigationType") as? PushNavigationType ?: if (i != null && i >= 0) PushNavigationType.values().getOrNull(i) else null
                }

                // Only a details push with a numeric id opens NotificationsActivity; any other
                // push leaves the main screen as it is.
                if (fromKotlinValue == PushNavigationType.NotificationDetails && intOrNull != null) {
                    // Stripping the extras keeps a recreated activity, which runs onCreate again
                    // with this same intent, from handling the push a second time.
                    intent.removeExtra("google.message_id")
                    intent.removeExtra("navigationType")
                    intent.removeExtra("type")
                    intent.removeExtra("notificationId")
                    startActivity(
                        Intent(
                            this,
                            NotificationsActivity::class.java
                        ).apply {
                            // Sent as an Int, not as the original string.
                            putExtra("notificationId", intOrNull)
                        }
                    )
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default behaviour only when the nav controller has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Reports completion to the view model before hiding the loading view and showing the content
     * and bottom bar.
     */
    fun showMainContent() {
        viewModel.setFlowSelectCompleted()
        binding.apply {
            llAccountLoading.isVisible = false
            container.isVisible = true
            bottomNavView.isVisible = true
        }
    }

    /**
     * An authenticated change needs no action here; losing authentication sends the user to the
     * auth flow.
     */
    override fun userAuthenticatedChangeListener(): (isAuthenticated: Boolean) -> Unit
        = { isAuthenticated ->
            if (!isAuthenticated) {
                navigateToAuth()
            }
        }

    companion object {
        /**
         * Plain launch intent, which getIntentStatistic extends with its extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        /**
         * Opens the main screen on one account's statistics; MainEventCollector reads both extras
         * and removes them once handled.
         */
        fun getIntentStatistic(context: Context, accountId: Int, accountType: CustomerType): Intent =
            createIntent(context)
                .putExtra("KEY_ACCOUNT_ID", accountId)
                .putExtra("KEY_ACCOUNT_TYPE", accountType)

        fun start(activity: Activity) {
            activity.startActivity(createIntent(activity))
        }
    }
}
