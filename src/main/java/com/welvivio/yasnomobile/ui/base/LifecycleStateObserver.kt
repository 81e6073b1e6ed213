/*
 * Collects the fragment view model's banner flow into a ServiceErrorBannerCollector whenever the
 * owner's lifecycle is at least the given state.
 */
package com.welvivio.yasnomobile.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: BaseFragment<*, *, *, *>,
) {
     suspend fun observe() {
        // Collection stops below the state and restarts above it, so createViewModel runs again on
        // each restart.
        owner.lifecycle.repeatOnLifecycle(state) {
            fragment.createViewModel()
                .bannerFlow
                .collect(ServiceErrorBannerCollector(fragment))
        }
    }
}
