/*
 * Runs the onboarding step where the user chooses an electricity operator, supplier and region, or
 * types a custom supplier, then saves. Input listeners pass each choice to the screen's own view
 * model, and the primary button asks it to save only once its state holds loaded data. Three
 * collectors tied to the view lifecycle drive the screen. The first follows the onboarding step
 * shared across the activity and navigates. The second renders the view state, and the third turns
 * one-off events into toasts or navigation. The shared onboarding view model also supplies the
 * progress step and the logout action used by the toolbar menu helper.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.utils.MultiTypeTextWatcher
import com.welvivio.core_ui.utils.hideKeyboard
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentElectricityProviderSettingsNewBinding
import com.welvivio.yasnomobile.databinding.LayoutElectricityProviderSettingsNewBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import com.welvivio.yasnomobile.utils.EditorActionListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment's dependencies; the generic arguments bind the base fragment to this
 * screen's ViewState, Effect, binding and view model types.
 */
@AndroidEntryPoint
class ElectricityProviderSettingsNewFragment : Hilt_ElectricityProviderSettingsNewFragment<ViewState, Effect, FragmentElectricityProviderSettingsNewBinding, ElectricityProviderSettingsNewViewModel>() {

    /**
     * Scoped to this fragment, so the view model lives and dies with it; createViewModel returns
     * this same instance, so the base class and this code work on one object.
     */
    override val viewModel: ElectricityProviderSettingsNewViewModel by viewModels()

    val viewBinding by viewBinding(FragmentElectricityProviderSettingsNewBinding::bind)

    /**
     * Scoped to the activity, so every onboarding fragment sees the same instance, and with it the
     * same step and progress.
     */
    val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Lazy because requireContext() throws before the fragment is attached; the first access in
     * onCreate comes after attachment.
     */
    private val onboardingMenuDelegate = lazy {
        OnboardingFragmentHelper(requireContext(), this, analyticsService, onboardingViewModel::logout)
    }

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.currentConnectionEE1)

    override fun createViewModel(): ElectricityProviderSettingsNewViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, which runs once per fragment instance, rather than in onViewCreated,
        // which runs again each time the view is recreated.
        onboardingMenuDelegate.value.registerResultListeners()
    }

    override fun onStart() {
        super.onStart()
        // Refreshed on every start, so coming back to this screen shows the step the shared view
        // model currently holds.
        viewBinding.root.setProgress(onboardingViewModel.getCurrentStep())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingMenuDelegate.value.bindClickListener(
            viewBinding.root.binding.toolbar
        )
        viewBinding.root.setOnNavigationBackPressed {
            findNavController().popBackStack()
        }
        // Forwards the operator only when it differs from the one in the current settings, so
        // picking the selected item again makes no call.
        settingsBinding.currentOperatorInputLayout.setOnItemSelectedListener { operator ->
            viewModel.apply {
                if (operator != settings.operator) {
                    selectOperator(operator)
                }
            }
        }
        settingsBinding.currentSupplierInputLayout.setOnItemSelectedListener { supplier ->
            viewModel.apply {
                if (supplier != settings.supplier) {
                    selectSupplier(supplier)
                }
            }
        }
        // Unlike operator and supplier, the region is forwarded on every selection, even an
        // unchanged one.
        settingsBinding.dropDownRegions.setOnItemSelectedListener { region ->
            viewModel.selectRegion(region)
        }

        settingsBinding.apply {
            customSupplierInput.addTextChangedListener(
                MultiTypeTextWatcher(this@ElectricityProviderSettingsNewFragment, 6)
            )
            // The custom supplier is committed only on the keyboard's editor action, not on each
            // keystroke, and the keyboard is hidden afterwards.
            customSupplierInput.setOnEditorActionListener(EditorActionListener { view ->
                viewModel.setCustomSupplier(customSupplierInput.text.toString())
                view.hideKeyboard()
            })
            // Clearing the field here does not call setCustomSupplier, so the view model keeps the
            // last value committed through the editor action.
            customSupplierInputLayout.setEndIconOnClickListener {
                customSupplierInput.apply {
                    setText("")
                    clearFocus()
                }
            }
        }
        viewBinding.root.binding.buttonPrimary.setOnClick {
            viewModel.apply {
                // Taps while the state is anything other than LoadedData do nothing, for example
                // while data is still loading.
                if (stateReadOnly.value is LoadedData) {
                    saveElectricityProvidersSettings()
                }
            }
        }
        // settingsBinding binds the container's first child anew on each access, so one binding is
        // taken here, while the view exists, and reused by the render collector.
        val binding = settingsBinding
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Navigation runs only while the view is resumed; the collection is cancelled when
                // the view drops below RESUMED and starts again on the next resume.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    onboardingViewModel.step.collect {
                        when (it) {
                            // Only these two steps cause navigation, each with its own action and
                            // animation; every other step value is ignored.
                            OnboardingViewModel.STEP.STEP_PERSONAL_DATA -> {
                                findNavController().navigate(
                                    R.id.personal_data_fragment_transition,
                                    null,
                                    becomeInvisibleRightToLeft()
                                )
                            }

                            OnboardingViewModel.STEP.STEP_ELECTRICITY_SUPPLIES -> {
                                findNavController().navigate(
                                    R.id.electricity_supplies_fragment_transition,
                                    null,
                                    becomeInvisibleLeftRight()
                                )
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each new state is rendered into the settings layout while the view is at
                    // least started.
                    viewModel.stateReadOnly.collect {
                        binding.render(it)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // One-off events are handled only while the view is at least started, so
                    // toasts and navigation happen while the screen is visible.
                    viewModel.singleEventFlow.collect { event ->
                        when (event) {
                            is ElectricityProvidersSettingsShowToast -> {
                                Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                            }

                            is ElectricityProvidersSettingsShowToastRes -> {
                                Toast.makeText(requireContext(), event.messageRes, Toast.LENGTH_SHORT).show()
                            }

                            is ShowCustomSupplierInput -> {
                            }

                            is HideCustomSupplierInput -> {
                            }

                            is ShowConfirmDialog -> {
                            }

                            is HideConfirmDialog -> {
                            }

                            // The view model sends this once the settings are saved: the new tariff plans come next.
                            is OpenTariffPlans -> findNavController().navigate(
                                R.id.action_electricityProviderSettingsNewFragment_to_NewTariffPlansFragment,
                                androidx.core.os.bundleOf("orderId" to event.orderId)
                            )

                            is ElectricityProvidersSettingsSaved -> {
                                // Once the settings are saved, this moves to the electricity
                                // supplies screen with the right-to-left animation.
                                findNavController().navigate(
                                    R.id.action_electricity_provider_settings_new_to_electricity_supplies,
                                    null,
                                    becomeInvisibleRightToLeft()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun LayoutElectricityProviderSettingsNewBinding.render(state: ViewState) {

    }

    // The settings layout is the first child of the onboarding layout's container.
    val settingsBinding: LayoutElectricityProviderSettingsNewBinding
        get() = LayoutElectricityProviderSettingsNewBinding.bind(
            viewBinding.root.binding.container.getChildAt(0)
        )

    companion object {
        private const val lowThreshold = 0.1f
        private const val mediumThreshold = 0.5f
        private const val highThreshold = 0.9f
    }
}
