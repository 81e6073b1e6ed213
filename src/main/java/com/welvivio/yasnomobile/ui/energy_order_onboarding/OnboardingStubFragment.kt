package com.welvivio.yasnomobile.ui.energy_order_onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.welvivio.yasnomobile.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KProperty

/**
 * The start of the onboarding flow while the remote "ShowOnboarding" flag is off (OnboardingActivity
 * starts here then): the order cannot be placed in the app, so the screen offers the onboarding web
 * page. Its toolbar goes back, and leaves the flow when nothing is behind it (OnboardingStubClickListener).
 */
@AndroidEntryPoint
class OnboardingStubFragment :
    Hilt_OnboardingStubFragment<ProgressState, Any, ViewBinding, OnboardingViewModel>() {

    override val viewModel: OnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<MaterialToolbar>(view, R.id.toolbar).setNavigationOnClickListener(OnboardingStubClickListener(this, 0))
        ViewCompat.requireViewById<View>(view, R.id.onboardingStubWebButton).setOnClickListener(OnboardingStubClickListener(this, 1))
    }

    companion object {
        /** The delegated properties in declaration order, as OnboardingStubClickListener reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(OnboardingStubFragment::viewModel)
    }
}
