package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.utils.MultiTypeTextWatcher
import com.welvivio.core_ui.utils.hideKeyboard
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import com.welvivio.yasnomobile.databinding.ElectricityProviderSettingsBinding
import com.welvivio.yasnomobile.databinding.FragmentElectricityProviderSettingsBinding
import kotlinx.coroutines.launch

/**
 * Registered with Hilt, so it gets analyticsService and the view models injected; the type
 * parameters tie it to ViewState, Effect, its root binding and
 * ElectricityProviderSettingsViewModel.
 */
@AndroidEntryPoint
class ElectricityProviderSettingsFragment :
    Hilt_ElectricityProviderSettingsFragment<ViewState, Effect, FragmentElectricityProviderSettingsBinding, ElectricityProviderSettingsViewModel>() {

    companion object {
        private const val PROGRESS_LOW: Float = 0.1f
        private const val PROGRESS_MID: Float = 0.5f
        private const val PROGRESS_HIGH: Float = 0.9f
    }

    override val viewModel: ElectricityProviderSettingsViewModel by viewModels()

    /** The view model as ViewClickHandler (case 16) reaches it. */
    override fun createViewModel(): ElectricityProviderSettingsViewModel = viewModel

    /**
     * Binds the fragment's root view; the root exposes a nested binding holding the toolbar,
     * continue button and content container that the rest of the class reaches through.
     */
    val viewBinding: FragmentElectricityProviderSettingsBinding by viewBindingFragment({ fragment ->
        FragmentElectricityProviderSettingsBinding.bind(
            fragment
        )
    })

    /**
     * Reports the current-connection screen to analytics when the base class sends screen views.
     */
    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.currentConnectionEE)

    /**
     * The delegate is shared with the activity, so every onboarding step fragment sees the same
     * OnboardingViewModel and its step counter.
     */
    private val activityViewModelDelegate = activityViewModels<OnboardingViewModel>()
    private val onboardingViewModel: OnboardingViewModel get() = activityViewModelDelegate.value

    /**
     * Built lazily on first use in onCreate, after the fragment is attached, so requireContext
     * does not throw; logout is handed over as a callback for the helper's menu.
     */
    private val onboardingMenuDelegate: OnboardingFragmentHelper by lazy {
        OnboardingFragmentHelper(
            requireContext(),
            this,
            analyticsService,
            onboardingViewModel::logout
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so the helper's result
        // listeners outlive view recreation.
        onboardingMenuDelegate.registerResultListeners()
    }

    override fun onStart() {
        super.onStart()

        // Restores the progress bar each time the fragment becomes visible, before the RESUMED
        // collector below starts.
        viewBinding.root.setProgress(onboardingViewModel.currentStep)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The helper owns the toolbar click handling.
        viewBinding.root.binding.toolbar.let(onboardingMenuDelegate::bindClickListener)
        viewBinding.root.onNavigationBackPressed = {
            findNavController().navigateUp()
        }

        //region set listeners to drop down inputs
        contentBinding.currentOperatorInputLayout.setOnItemSelectedListener {
            // Only calls the view model when the picked operator differs from the one already in
            // settings, so picking the same entry again triggers no call.
            if (it != viewModel.settings.currentOperator)
                viewModel.selectOperator(it)
        }
        // Same guard as for operators: choosing the current supplier again does nothing.
        contentBinding.currentSupplierInputLayout.setOnItemSelectedListener {
            if (it != viewModel.settings.currentSupplier) {
                viewModel.selectSupplier(it)
            }
        }
        // No guard here: every region pick, even the current one, goes to selectRegion.
        contentBinding.dropDownRegions.setOnItemSelectedListener {
            viewModel.selectRegion(it)
        }
        //endregion

        //region init custom supplier input
        contentBinding.customSupplierInput.apply {
            addTextChangedListener(MultiTypeTextWatcher(this@ElectricityProviderSettingsFragment, 5))
            // Pressing the keyboard action pushes the typed text to the view model and closes the
            // keyboard; typing alone does not update it.
            setOnEditorActionListener(TextView.OnEditorActionListener { view, _, _ ->
                viewModel.setCustomSupplier(text.toString())
                view.hideKeyboard()
            })
        }
        // The end icon only clears the field; setCustomSupplier is not called, so the view model
        // keeps the last submitted text until the next keyboard action.
        contentBinding.customSupplierInputLayout.setEndIconOnClickListener {
            contentBinding.customSupplierInput.apply {
                text?.clear()
            }
        }
        //endregion

        viewBinding.root.binding.buttonContinue.setOnClick {
            // Taps are ignored unless settings have loaded; in Idle or any other state nothing is
            // saved.
            if (viewModel.stateReadOnly.value is LoadedData)
                viewModel.saveElectricityProvidersSettings()
        }

        // bound once and shared with the ui state collector below
        val settingsBinding = contentBinding

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while resumed; the emitted value is ignored and the progress is read
            // again from currentStep.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onboardingViewModel.step.collect {
                    viewBinding.root.setProgress(onboardingViewModel.currentStep)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Renders each view state while started, so updates that arrive in the background
                // are applied on return.
                viewModel.stateReadOnly
                    .collect { state ->
                        when (state) {
                            is Idle -> {
                                // Idle hides both content sections and shows the loader until data
                                // arrives.
                                settingsBinding.linearLayoutSettings.isVisible = false
                                settingsBinding.linearLayoutEmptyState.isVisible = false
                                viewBinding.root.setIsLoading(true)
                            }

                            is LoadedData -> {
                                settingsBinding.dropDownRegions.apply {
                                    // The region picker shows only when there is a choice, e.g.
                                    // two regions show it, one region hides it, but its items are
                                    // still set either way.
                                    isVisible = state.settings.regions.size > 1
                                    setDropDownItems(state.settings.regions, state.settings.currentRegion)
                                }
                                settingsBinding.currentOperatorInputLayout.apply {
                                    isVisible = state.settings.operators.isNotEmpty()
                                    setDropDownItems(
                                        state.settings.operators,
                                        state.settings.currentOperator
                                    )
                                }
                                settingsBinding.currentSupplierInputLayout.apply {
                                    // Suppliers stay hidden until an operator is chosen and the
                                    // list has entries, e.g. operator null with five suppliers
                                    // keeps them hidden.
                                    isVisible =
                                        state.settings.currentOperator != null && state.settings.suppliers.isNotEmpty()
                                    setDropDownItems(
                                        state.settings.suppliers,
                                        state.settings.currentSupplier
                                    )
                                }
                                // The empty-state section is hidden in every branch here; only the
                                // settings section is shown.
                                settingsBinding.linearLayoutEmptyState.isVisible = false
                                settingsBinding.linearLayoutSettings.isVisible = true
                                viewBinding.root.setIsLoading(false)
                            }

                            else -> {
                                // Any other state clears both sections and the loader.
                                settingsBinding.linearLayoutEmptyState.isVisible = false
                                settingsBinding.linearLayoutSettings.isVisible = false
                                viewBinding.root.setIsLoading(false)
                            }
                        }
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // One-off events: OpenTariffPlans navigates with the order id under the key
                // orderId, ShowError only stops the loader, the rest are ignored.
                viewModel.singleEventFlow.collect {
                    when (it) {
                        is OpenTariffPlans -> {
                            findNavController().navigate(R.id.action_electricityProviderSettingsFragment_to_TariffPlansFragment, bundleOf("orderId" to it.orderId))
                        }
                        is ShowError -> {
                            viewBinding.root.setIsLoading(false)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Each read binds the first child of the content container anew, so onViewCreated keeps one
     * instance for the state collector instead of binding again on every state.
     */
    private val contentBinding: ElectricityProviderSettingsBinding
        get() = ElectricityProviderSettingsBinding.bind(
            viewBinding.root.binding.contentLayout.getChildAt(
                0
            )
        )
}
