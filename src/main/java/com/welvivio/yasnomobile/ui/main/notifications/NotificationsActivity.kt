/*
 * Hosts the notification screens in a navigation host and chooses the first screen from the
 * launching intent's extras. On a fresh launch it inflates the notifications graph and starts it
 * on the settings screen when the "settings" extra is true, otherwise on the notification list.
 * The extras are passed on as the start destination's arguments. If a "notificationId" extra is
 * present, that notification's details are then opened on top of the start screen. When the user
 * is no longer authenticated, the activity sends them to the auth flow.
 */
package com.welvivio.yasnomobile.ui.main.notifications

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.views.binding.viewBindingActivity
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityNotificationsBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.ui.main.notifications.list.ShowNotificationDetailsAction
import com.welvivio.yasnomobile.ui.base.navigateToAuth
import android.content.Intent
import android.content.Context

class NotificationsActivity : HiltActivityBase(R.layout.activity_notifications, 13) {

    private val binding by viewBindingActivity(ActivityNotificationsBinding::bind)
    private val viewModel by viewModels<NotificationsViewModel>()
    private lateinit var navController: NavController

    override fun userAuthenticatedChangeListener(): (Boolean) -> Unit
        = { isAuthenticated ->
            if (!isAuthenticated) navigateToAuth()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val container =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navController = container.navController

        // Runs only on a fresh start; after recreation the navigation controller keeps its
        // restored back stack instead of being reset and having the details screen pushed a second
        // time.
        if (savedInstanceState == null) {
            val navGraph =
                navController.navInflater.inflate(R.navigation.nav_notifications)
            // A launch without extras gets an empty bundle, so neither key is found and the plain
            // list is shown.
            val extras = intent.extras ?: bundleOf()
            navGraph.setStartDestination(
                when (extras.containsKey("settings") && extras.getBoolean("settings")) {
                    true -> R.id.notificationSettingsFragment
                    false -> R.id.notificationsFragment
                }
            )
            navController.setGraph(navGraph, extras)

            if (extras.containsKey("notificationId")) {
                val notificationId = extras.getInt("notificationId")
                navController.navigate(
                    ShowNotificationDetailsAction(
                        notificationId
                    )
                )
            }
        }
    }


    override fun onSupportNavigateUp() = navController.navigateUp()

    companion object {
        // With no extras this intent opens the notification list.
        fun createIntent(context: Context): Intent = Intent(context, NotificationsActivity::class.java)

        /**
         * The settings screen's entry: the activity starts on the notification settings.
         */
        fun getNotificationsActivityIntent(context: Context): Intent =
            createIntent(context).putExtra("settings", true)
    }
}
