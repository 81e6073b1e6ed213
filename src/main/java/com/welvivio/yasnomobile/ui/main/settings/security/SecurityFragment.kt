/*
 * Runs the security settings screen. It turns the password and biometric switches and the
 * account-deletion row into calls on SecurityViewModel, and renders what the view model sends
 * back. Two coroutines, both tied to the view's STARTED state, collect the view model's state
 * flow, which sets the switches, and its one-shot event flow, which shows messages, toggles the
 * host's progress bar, opens the system security settings or navigates to onboarding. Confirmation
 * dialogs answer through child fragment manager results keyed by request key, and a primary-button
 * answer goes back to the view model as a SecurityEvent.
 */
package com.welvivio.yasnomobile.ui.main.settings.security

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import biometrics.BiometricsAvailable
import biometrics.BiometricsCheckCallback
import biometrics.BiometricsStatus
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentSecurityBinding
import com.welvivio.yasnomobile.ui.base.BaseJavaViewModelFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.utils.AppHelpers
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.binding.SettingsBinding

/**
 * Hilt injects through the generated Hilt_SecurityFragment base, whose type arguments tie together
 * this screen's state, event, binding and view model types.
 */
@AndroidEntryPoint
class SecurityFragment :
    Hilt_SecurityFragment<SecurityState, SecurityEvent, FragmentSecurityBinding, SecurityViewModel>() {

    /**
     * A getter with no backing field, so each read builds a new ScreenViewEvent.
     */
    override val screenViewEvent get() = ScreenViewEvent(AnalyticsScreen.security)

    /**
     * viewModels() returns a Lazy, so the fragment-scoped view model is created on the first read
     * of viewModel and outlives configuration changes.
     */
    private val viewModelDelegate = viewModels<SecurityViewModel>()
    override val viewModel: SecurityViewModel
        get() = viewModelDelegate.value

    /**
     * Binds the already inflated view through requireView(), so viewBinding may only be read while
     * the fragment has a view, from onViewCreated until the view is destroyed.
     */
    private val viewBindingDelegate = viewBinding { fragment ->
        FragmentSecurityBinding.bind(fragment.requireView())
    }
    private val viewBinding: FragmentSecurityBinding by viewBindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            switchPassword.setOnCheckedListener { isChecked ->
                viewModel.enablePasswordConfirmation(isChecked)
            }
            // A user toggle passes true as the second argument, while the software-found event and
            // recheckBiometrics pass false.
            switchBiometric.setOnCheckedListener { isChecked ->
                viewModel.switchBiometrics(isChecked, true)
            }
            // A new dialog is built on each tap with DELETE_ACCOUNT_REQUEST_KEY, so its answer
            // reaches handleDeleteAccountResult and not the default-key listener.
            settingViewDeleteAccount.setOnSettingSelected {
                val dialog = TwoActionsDialogBuilder(DELETE_ACCOUNT_REQUEST_KEY)
                    .apply {
                        title = requireContext().getString(
                            R.string.fragment_security_delete_account_action_title
                        )
                        primaryButtonTitle = requireContext().getString(
                            R.string.fragment_security_delete_account_primary_action_title
                        )
                        secondaryButtonTitle = requireContext().getString(
                            R.string.fragment_security_delete_account_secondary_action_title
                        )
                    }.build()
                // Shown in childFragmentManager, the same manager the result listeners below are
                // registered on.
                dialog.show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
            }
        }

        // repeatOnLifecycle starts the collection each time the view reaches STARTED and cancels
        // it on stop; the view lifecycle scope ends it when the view is destroyed, so binding
        // reads inside stay valid.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state goes first to SecurityStateCollector and then to the branches below,
                // so both see every emission.
                viewModel.stateReadOnly.collect { state ->
                    SecurityStateCollector(this@SecurityFragment, 0).emit(state)
                    when (state) {
                        is SecuritySettings -> applySettings(state)

                        // Loading and SettingsNotFoundError both call showErrorMessage without a
                        // message argument.
                        SecurityState.Loading -> showErrorMessage()

                        SecurityState.SettingsNotFoundError -> showErrorMessage()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events without an explicit branch fall through to SecurityStateCollector with 1.
                viewModel.singleEventFlow.collect { event ->
                    when (event) {
                        SecurityEvent.BiometricsSoftwareNotFound ->
                            showErrorMessage(event.toString(requireContext()))

                        SecurityEvent.BiometricsHardwareNotFound ->
                            showErrorMessage(event.toString(requireContext()))

                        SecurityEvent.BiometricsNotEnabled ->
                            showErrorMessage(event.toString(requireContext()))

                        // Turns biometrics on with false as the second argument, the same way
                        // recheckBiometrics reports its result.
                        SecurityEvent.BiometricsSoftwareFound ->
                            viewModel.switchBiometrics(true, false)

                        // Uses the launcher registered at construction, so the settings screen's
                        // result goes to SecurityResultListener(this, 0).
                        SecurityEvent.RequestEnableBiometricSettings ->
                            biometricsSettingsLauncher.launch(Intent(Settings.ACTION_SECURITY_SETTINGS))

                        // The casts here and below need the host activity to implement
                        // ProgressInterface and SettingsNavigator; any other host throws
                        // ClassCastException.
                        SecurityEvent.DeleteAccountProgressStartedEvent ->
                            (requireActivity() as ProgressInterface).showProgressBar()

                        SecurityEvent.DeleteAccountProgressFinishedEvent ->
                            (requireActivity() as ProgressInterface).hideProgressBar()

                        SecurityEvent.AccountSuccessfullyDeleted -> {
                            (requireActivity() as SettingsNavigator).navigateToOnboarding()
                        }

                        // What the view model sends: the biometric proposal and its errors.
                        else -> SecurityStateCollector(this@SecurityFragment, 1).emit(event)
                    }
                }
            }
        }

        // Listeners bound to viewLifecycleOwner are removed when the view is destroyed, and a
        // result set while the view is stopped is delivered once it is STARTED again.
        childFragmentManager.setFragmentResultListener(
            TwoActionsBottomSheetDialog.defaultRequestKey(),
            viewLifecycleOwner,
            this::handleBreakingUpWithAdminResult
        )

        childFragmentManager.setFragmentResultListener(
            DELETE_ACCOUNT_REQUEST_KEY,
            viewLifecycleOwner,
            this::handleDeleteAccountResult
        )
    }

    /**
     * One key, two consumers: every result is first forwarded to SecurityResultListener(this, 1),
     * and only a primary-button result then sends ClickedDeleteAccount.
     */
    private fun handleBreakingUpWithAdminResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        // The biometric proposal answers under this key too.
        SecurityResultListener(this, 1).onFragmentResult(requestKey, bundle)
        if (requestKey == TwoActionsBottomSheetDialog.defaultRequestKey()) {
            val dialogBuilder = TwoActionsDialogBuilder(requestKey)
            dialogBuilder.build().with(bundle.getInt(TwoActionsDialogBuilder.KEY_BUILDING_RESULT)) {
                if (it is ActionsDialogResult.PrimaryButtonClick) {
                    viewModel.obtainEvent(SecurityEvent.ClickedDeleteAccount)
                }
            }
        }
    }

    private fun handleDeleteAccountResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        // Only a PrimaryButtonClick decoded from the stored int sends DeleteAccountApproved; any
        // other answer leaves the account untouched.
        if (requestKey == DELETE_ACCOUNT_REQUEST_KEY) {
            val dialogBuilder = TwoActionsDialogBuilder(requestKey)
            dialogBuilder.build().with(bundle.getInt(TwoActionsDialogBuilder.KEY_BUILDING_RESULT)) {
                if (it is ActionsDialogResult.PrimaryButtonClick) {
                    viewModel.obtainEvent(SecurityEvent.DeleteAccountApproved)
                }
            }
        }
    }

    // Re-checks biometrics availability after returning from the system settings
    private fun setupBiometricsSystemSettingsRequest() =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SecurityResultListener(this, 0))

    /** Back from the system settings (SecurityResultListener's activity result). */
    fun recheckBiometrics() {
            // Launched in the fragment's own scope, not the view's, so the check runs only while
            // the fragment exists.
            lifecycleScope.launch {
                // Suspends until BiometricsCheckCallback resumes the continuation with a
                // BiometricsStatus; if it never resumes, the coroutine waits until the scope is
                // cancelled.
                val status = suspendCoroutine<BiometricsStatus> { continuation ->
                    AppHelpers.showBiometricPrompt(requireContext(), BiometricsCheckCallback(continuation))
                }

                // Any status other than BiometricsAvailable switches biometrics off.
                viewModel.switchBiometrics(status is BiometricsAvailable, false)
            }
        }

    private fun showErrorMessage(errorMessage: String = "") {

    }

    /**
     * The switches follow the state on every emission, including the re-emission received when
     * collection restarts after a stop.
     */
    private fun applySettings(state: SecuritySettings) {
        viewBinding.switchPassword.setCheckedSilently(state.usePasswordConfirmation)
        viewBinding.switchBiometric.setCheckedSilently(state.isBiometricEnabled)
    }

    /**
     * The initializer runs during construction, before the fragment is created, which
     * registerForActivityResult requires; the launcher is read only later, when the event branch
     * runs.
     */
    private val biometricsSettingsLauncher = setupBiometricsSystemSettingsRequest()

    /** The launcher under the name SecurityResultListener reads. */
    val systemSettingsLauncher: ActivityResultLauncher<Intent> get() = biometricsSettingsLauncher

    /** The switches under the names the Java collectors read: firstSwitch biometric, secondSwitch passcode. */
    @JvmField
    val bindingDelegate = ReadOnlyProperty<SecurityFragment, SettingsBinding> { fragment, _ ->
        with(fragment.viewBinding) { SettingsBinding(settingViewDeleteAccount, switchBiometric, switchPassword, toolbar) }
    }

    companion object {

        /**
         * A separate key keeps the deletion confirmation apart from the default key that
         * handleBreakingUpWithAdminResult and the biometric proposal share.
         */
        private const val DELETE_ACCOUNT_REQUEST_KEY = "delete_account"

        /** The binding's property, for the Java collectors' bindingDelegate reads. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SecurityFragment::viewBinding)

    }

}
