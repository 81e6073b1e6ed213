/*
 * Turns flow values from AuthActivity into UI actions, branching on the mode given at
 * construction. Values that match neither branch are ignored.
 */
package com.welvivio.yasnomobile.ui.auth

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.views.binding.internal.ViewBindingInternal
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.core_ui.utils.showErrorSnackbar
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 shows errors from single events; any other mode reacts to screen states.
class AuthFlowCollector(val activity: AuthActivity, val mode: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                if (value is ShowError) {
                    // The snackbar is built from the error's throwable and attached to the
                    // activity's root view, which ViewBindingInternal finds.
                    ViewBindingInternal.findRootView(activity).showErrorSnackbar(value.throwable)
                }
            }
            else -> {
                if (value == AuthAction.dismiss) {
                    // This cast throws if R.id.container is missing or is not a NavHostFragment.
                    val navHostFragment =
                        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
                    val startDestinationArgs = bundleOf()
                    val navController = navHostFragment.navController
                    // Re-inflating nav_auth with wrongCountriesFragment as the start and passing
                    // it to setGraph replaces the current graph. Navigation therefore restarts
                    // there with empty arguments, and the full-screen progress dialog is then
                    // dismissed.
                    val navGraph = navController.navInflater.inflate(R.navigation.nav_auth).apply {
                        setStartDestination(R.id.wrongCountriesFragment)
                    }
                    navController.setGraph(navGraph, startDestinationArgs)
                    activity.run {
                        FullScreenProgressDialog.dismiss(this)
                    }
                }
            }
        }
    }
}
