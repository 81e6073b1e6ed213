/*
 * Applies values from the main screen's flows to MainActivity, writing to its binding,
 * pendingNavArgs, intent and result launchers. Each flow gets its own instance with a fixed mode,
 * and emit casts every value to that mode's type, so a value of the other kind throws
 * ClassCastException. For navigation to statistics, the arguments go into pendingNavArgs first and
 * the bottom-navigation item is selected after.
 */
package com.welvivio.yasnomobile.ui.main

import android.view.View
import androidx.core.os.bundleOf
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.core_ui.utils.showErrorSnackbar
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivity
import com.welvivio.yasnomobile.ui.error_screens.TryAgainErrorActivity
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 renders MainState values; any other mode handles MainEvent values.
internal class MainEventCollector(
    private val activity: MainActivity,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as MainState
                // Loading shows the account spinner and hides the content and bottom navigation.
                // Initial restores them through showMainContent. Any other state leaves the views
                // unchanged.
                if (state is Loading) {
                    activity.binding.apply {
                        llAccountLoading.visibility = View.VISIBLE
                        container.visibility = View.GONE
                        bottomNavView.visibility = View.GONE
                    }
                } else if (state is Initial) {
                    activity.showMainContent()
                }
            }

            else -> when (val event = value as MainEvent) {
                is NavigateToStatistic -> {
                    // Stored on the activity before the tab is selected, so the arguments are
                    // already set when the selection changes.
                    activity.pendingNavArgs = bundleOf(
                        "ARG_KEY_CUSTOMER_TYPE" to event.customerType
                    )
                    activity.binding.bottomNavView.selectedItemId =
                        R.id.statisticFragment
                }

                is ShowError -> {
                    activity.binding.root.showErrorSnackbar(event.error)
                }

                is ShowMainFlow -> {
                    activity.showMainContent()
                }

                is ShowConnectEnergyContractsFlow -> {
                    val intent = ConnectEnergyContractsActivity.args.createIntent(activity)
                    intent.putExtra("isShowSkipButton", true)
                    // Launched through secondResultLauncher so the result comes back to this
                    // activity. The zero arguments to overridePendingTransition turn off the enter
                    // and exit animations.
                    activity.secondResultLauncher.launch(intent)
                    activity.overridePendingTransition(0, 0)
                }

                is ShowConnectedEnergyContracts -> {
                    // Started without a result launcher, so nothing comes back from this screen.
                    activity.startActivity(
                        ConnectEnergyContractsActivity.args.createIntent(
                            activity, false, false, true
                        )
                    )
                    activity.overridePendingTransition(0, 0)
                }

                is CheckIsNeedNavigation -> {
                    val extras = activity.intent.extras

                    // Acts only when the activity was opened with an account id. KEY_ACCOUNT_TYPE
                    // must then hold a CustomerType, because a missing value makes the non-null
                    // cast throw.
                    if (extras != null && extras.containsKey("KEY_ACCOUNT_ID")) {

                        val accountId = extras.getInt("KEY_ACCOUNT_ID")
                        val customerType =
                            extras.getSerializable("KEY_ACCOUNT_TYPE") as CustomerType

                        activity.pendingNavArgs = bundleOf(
                            "ARG_KEY_CUSTOMER_TYPE" to customerType,
                            "ARG_KEY_CUSTOMER_ID" to accountId
                        )
                        activity.binding.bottomNavView.selectedItemId =
                            R.id.statisticFragment

                        // Removing both extras keeps a later CheckIsNeedNavigation event on the
                        // same intent from navigating a second time.
                        activity.intent.removeExtra("KEY_ACCOUNT_ID")
                        activity.intent.removeExtra("KEY_ACCOUNT_TYPE")
                    }
                }

                is ShowCheckUserFlowAgain -> {
                    // The retry screen is launched through firstResultLauncher, so its outcome
                    // returns to this activity.
                    activity.firstResultLauncher.launch(
                        TryAgainErrorActivity.defaultConfig.createIntent(activity)
                    )
                }
            }
        }
    }
}
