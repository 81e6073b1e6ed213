package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.OnboardingBinding
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.accou.SwitchClickListener
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The documents step of the older onboarding flow (DocumentsNewFragment is the newer one): its
 * continue button sends the order, and the step progress follows the onboarding view model.
 */
@AndroidEntryPoint
class DocumentsFragment : Hilt_DocumentsFragment<
    DocumentsUiState, DocumentsUiEvent, OnboardingBinding, DocumentsViewModel
    >() {

    private val viewBinding: OnboardingBinding by viewBindingFragment { fragment ->
        OnboardingBinding(fragment.requireView().findViewById(R.id.onboardingLayout))
    }

    override val viewModel: DocumentsViewModel by viewModels()

    val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /** The onboarding layout, whose step progress bar DocumentsFlowCollector kind 0 sets. */
    val progressView: OnboardingLayout
        get() = viewBinding.onboardingLayout

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.applicationSubmissionEE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(progressView) {
            onNavigationBackPressed = { findNavController().navigateUp() }
            binding.buttonContinue.setOnClickListener(SwitchClickListener(this@DocumentsFragment, 21))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onboardingViewModel.step.collect { progress -> progressView.setProgress(progress) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        progressView.setProgress(onboardingViewModel.currentStep)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every return, e.g. after the file picker closes.
        viewModel.checkDocumentsUpToDate()
    }

    companion object {
        /** The continue button of [fragment] (SwitchClickListener case 21). */
        fun sendOrder(fragment: DocumentsFragment) = fragment.viewModel.sendOrder()
    }
}
