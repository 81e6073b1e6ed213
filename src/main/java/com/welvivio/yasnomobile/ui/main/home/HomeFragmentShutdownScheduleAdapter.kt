/*
 * Opens the shutdown screen from the home fragment, given an optional address plan. With a plan,
 * the intent comes from ShutdownActivity.newIntent, carrying the address id, the address itself
 * and whether the NewShutdownSchedule feature is enabled. With null, a bare explicit intent to
 * ShutdownActivity is built instead. Both branches end in the same startActivity call.
 */
package com.welvivio.yasnomobile.ui.main.home

import android.content.Intent
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.ui.main.shutdown.ShutdownActivity

class HomeFragmentShutdownScheduleAdapter(private val receiver: HomeFragment) : Function1<ShutdownAddressPlan?, Unit> {
    override fun invoke(shutdownAddressPlan: ShutdownAddressPlan?) {
        // without a plan the shutdown screen opens with no preselected address
        val intent = shutdownAddressPlan?.let {
            // Inside let the plan is known to be non-null, and the feature flag is read on each
            // invocation rather than stored.
            ShutdownActivity.newIntent(
                receiver.requireContext(),
                shutdownAddressPlan.address.id,
                shutdownAddressPlan.address,
                receiver.featureManager.isEnabled(Feature.NewShutdownSchedule)
            )
        } ?: kotlin.run {
            Intent(
                receiver.requireContext(),
                ShutdownActivity::class.java
            )
        }

        // Both branches call requireContext, so this callback must run only while the fragment is
        // attached.
        receiver.startActivity(intent)
    }
}
