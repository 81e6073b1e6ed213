package com.welvivio.yasnomobile.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.managers.CsiManager
import com.welvivio.yasnomobile.managers.Manager
import kotlinx.coroutines.launch

/**
 * Kotlin copy of BaseFragment.java: its Kotlin fragments override viewModel, screenViewEvent and
 * screenName as properties, and the Hilt_ bases pass their layout to the constructor.
 */
abstract class BaseFragment<State, Event, Binding : ViewBinding, ViewModel : BaseViewModel<State, Event>>(
    @LayoutRes layoutId: Int = DEFAULT_ID,
) : Fragment(layoutId) {

    lateinit var csiManager: Manager
    lateinit var analyticsService: AnalyticsTracker

    /** The analytics service, under the name the onboarding screens hand on to their helpers. */
    val analyticsTracker: AnalyticsTracker get() = analyticsService

    /** The analytics service (domain.manager), under the name the metering points screen reads. */
    val manager: AnalyticsTracker get() = analyticsService

    abstract val viewModel: ViewModel

    /**
     * Called from onResume whenever screenName is non-null.
     */
    open fun createViewModel(): BaseViewModel<State, Event> = viewModel

    /**
     * Null skips the error-banner check in onResume.
     */
    open val screenName: String?
        get() = null

    /**
     * Null means no screen-view event is logged on resume.
     */
    open val screenViewEvent: ScreenViewEvent?
        get() = null

    override fun onResume() {
        super.onResume()
        // The banner check launches again on every resume, not once per view.
        if (screenName != null) {
            val viewModel = createViewModel()
            viewModel.viewModelScope.launch { ErrorBannerCheck(viewModel).check() }
        }

        val event = screenViewEvent
        if (event != null) {
            analyticsService.logEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewLifecycleOwner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // Collects the base states while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleStateObserver(viewLifecycleOwner, state, this@BaseFragment).observe()
        }
        // Results posted by child fragments under SERVICE_ERROR_BANNER arrive only while this
        // fragment is at least STARTED.
        childFragmentManager.setFragmentResultListener("SERVICE_ERROR_BANNER", this, ServiceErrorBannerResultListener(this))
    }

    /**
     * Finishes the hosting activity when there is no screen left to pop back to.
     */
    fun finishIfLastScreen() {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    /**
     * Clears the CSI callback so the manager does not call into a paused fragment.
     */
    final override fun onPause() {
        super.onPause()
        (csiManager as CsiManager).setCallback(null)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
