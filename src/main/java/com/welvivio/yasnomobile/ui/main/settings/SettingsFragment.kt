/*
 * Builds the settings screen. Each row either opens an activity, navigates, shows a dialog or
 * calls SettingsViewModel. Some rows are hidden or shown by feature toggles. onViewCreated starts
 * two collectors bound to the view lifecycle: uiState drives the full-screen progress, and the
 * errors flow carries one-off SettingsEvent values such as snackbars, dialog requests and
 * visibility changes. Only then does it wire the views. Dialogs are shown on childFragmentManager
 * and report back as fragment results under string keys. Listeners registered in initViews turn
 * those results into an onboarding launch or a logout. onResume calls checkB2cClients every time
 * the screen becomes active again.
 */
package com.welvivio.yasnomobile.ui.main.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.MorePersonalAccountsAddItemClickEvent
import com.welvivio.yasnomobile.analytics.MorePersonalAccountsManagementItemClickEvent
import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import app.binding.FragmentSettingsBinding
import com.welvivio.yasnomobile.ui.account.AccountActivity
import com.welvivio.yasnomobile.ui.auth.AuthActivity
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivity
import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrderActivity
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentActivity
import com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.MethodsOfPaymentActivity
import com.welvivio.yasnomobile.ui.main.notifications.NotificationsActivity
import com.welvivio.yasnomobile.ui.main.shutdown.ShutdownActivity
import dagger.hilt.android.AndroidEntryPoint
import extensions.updateOnBottomSheetSlide
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import com.welvivio.core_ui.utils.showErrorSnackbar
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<ProgressState, SettingsEvent, FragmentSettingsBinding, SettingsViewModel>() {

    /**
     * Binds the fragment's already-inflated view through the generated bind function. It is only
     * usable between onViewCreated and the destruction of the view.
     */
    private val viewBinding by viewBindingFragment(FragmentSettingsBinding::bind)

    /**
     * Scoped to this fragment, so it outlives view recreation and keeps its flows across
     * configuration changes.
     */
    override val viewModel by viewModels<SettingsViewModel>()

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.more)

    /**
     * Read in initViews to decide visibility, and again for every RecurrentPaymentEnabled event.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are launched before initViews runs, but repeatOnLifecycle only starts
        // collecting once the view reaches STARTED, which is after onViewCreated returns. Bindings
        // and listeners are therefore in place before the first state or event is handled.
        handleUiStates()
        handleErrors()
        initViews()
    }

    // Collects the UI state while the view is at least started
    private fun handleUiStates() {
        // Uses the view's lifecycle rather than the fragment's, so collection stops when the view
        // is destroyed and no binding access outlives it.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted from scratch
            // when it returns.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state -> handleState(state) }
            }
        }
    }

    // Collects the errors while the view is at least started
    private fun handleErrors() {
        val owner = viewLifecycleOwner
        // A separate coroutine from the uiState collector, so neither flow blocks the other while
        // it suspends.
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect { error -> handleError(error) }
            }
        }
    }

    /**
     * Suppresses the lint warning raised by setting the literal version text below.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() = with(viewBinding) {

        // Logs the analytics event before launching, so the click is recorded even if the activity
        // start fails.
        settingViewPersonalAccounts.setOnSettingSelected {
            analyticsService.logEvent(MorePersonalAccountsManagementItemClickEvent.INSTANCE)
            val intent = Intent(requireContext(), AccountActivity::class.java)
            intent.putExtra("showManagement", true)
            startActivity(intent)
        }
        settingViewAddPersonalAccount.setOnSettingSelected {
            analyticsService.logEvent(MorePersonalAccountsAddItemClickEvent.INSTANCE)
            startActivity(
                ConnectEnergyContractsActivity.newInstance(
                    requireContext(),
                    true
                )
            )
        }
        settingViewOrders.setOnSettingSelected {
            startActivity(Intent(requireContext(), EnergyOrderActivity::class.java))
        }
        // Opens nothing by itself. The screen only moves on when handleError later receives
        // ShowLastOnboardingDialog or NavigateToOnboarding.
        settingViewCreateNewOrder.setOnSettingSelected {
            viewModel.checkLastEnergyOrderOnboarding()
        }

        settingViewSecurity.setOnSettingSelected {
            // The only row that stays in this navigation graph; every other row starts a separate
            // activity.
            findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_settingsFragment_to_securityFragment)
            )
        }

        // Evaluated once, when the view is set up. A toggle change is not picked up until the view
        // is recreated.
        cardViewNotifications.visibility =
            if (featureManager.isEnabled(Feature.PushNotifications)) {
                VISIBLE
            } else {
                GONE
            }

        settingViewNotifications.setOnSettingSelected {
            startActivity(NotificationsActivity.getNotificationsActivityIntent(requireActivity()))
        }

        settingViewPaymentsHistory.setOnSettingSelected {
            startActivity(
                PaymentsActivity.newInstance(
                    requireContext(),
                    null
                )
            )
        }

        settingViewYasnoSupport.setOnSettingSelected {
            // The dialog is shown on behalf of this fragment, after the click has been logged.
            analyticsService.logEvent(OpenSupportDialogButtonClickEvent)
            YasnoSupportBottomSheetDialog.show(this@SettingsFragment)
        }

        settingViewShutdowns.setOnSettingSelected {
            startActivity(Intent(requireContext(), ShutdownActivity::class.java))
        }

        settingViewPaymentTypes.setOnSettingSelected {
            startActivity(Intent(requireContext(), MethodsOfPaymentActivity::class.java))
        }

        settingViewRecurrentPaymentTypes.setOnSettingSelected {
            startActivity(
                AutoPaymentActivity.newIntent(
                    requireContext(),
                    null
                )
            )
        }

        textViewConditionsConfidentiality.setOnClickListener {
            // Starts the activity from the clicked view's own context rather than from
            // requireContext. Only the mode argument differs between this link and the next one.
            it.context.startActivity(
                AboutAppActivity.newInstance(
                    context = it.context,
                    mode = CONDITIONS_AND_CONSENT
                )
            )
        }

        textViewConditionsMaintenance.setOnClickListener {
            it.context.startActivity(
                AboutAppActivity.newInstance(
                    context = it.context,
                    mode = TERMS_FOR_PAYMENTS
                )
            )
        }

        buttonLogout.setOnClickListener {
            // Shown on childFragmentManager, so its result reaches the REQUEST_KEY_LOGOUT_DIALOG
            // listener registered below, which listens on the same manager.
            LogoutBottomSheetDialog.newInstance().show(
                childFragmentManager,
                LogoutBottomSheetDialog::class.java.simpleName
            )
        }

        // Passes each slide offset of the bottom sheet to the app bar, which adjusts itself and
        // the title as the sheet moves.
        bottomSheet.setOnBottomSheetSlideListener { _, slideOffset ->
            appbar.updateOnBottomSheetSlide(textViewTitle, slideOffset)
        }

        // A fixed literal assigned once; nothing else updates it.
        textViewVersion.text = "1.0.23 211749"

        // Registered on childFragmentManager with the view owner, so it receives results only from
        // child dialogs and is removed with the view. The key must match the one the dialog sends.
        // "Continue" resumes the onboarding whose id the question carries; "create new" starts a
        // fresh one, as NavigateToOnboarding does.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_CONTINUE_LAST_ENERGY_ONBOARDING",
            viewLifecycleOwner
        ) { _, bundle ->
            startActivity(
                if (bundle.getBoolean(QuestionBottomSheetDialog.primaryButtonSelectedArg)) OnboardingActivity.newIntent(
                    requireContext(),
                    bundle.getInt(QuestionBottomSheetDialog.additionalDataKey)
                )
                else Intent(requireContext(), OnboardingActivity::class.java)
            )
        }

        // Only checks whether the secondary key is present in the bundle. Any result that lacks
        // it, such as the other button, does nothing.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_LOGOUT_DIALOG",
            viewLifecycleOwner
        ) { _, bundle ->
            // The secondary button ("yes, log out") signs out; the activity then leaves for the
            // sign-in screen once the session is gone.
            if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) viewModel.logout()
        }

        // Like the notifications card, both legal links are toggled only once per view creation,
        // after their click listeners are already set.
        textViewConditionsConfidentiality.visibility =
            if (featureManager.isEnabled(Feature.ConditionsConfidentiality)) {
                VISIBLE
            } else {
                GONE
            }

        textViewConditionsMaintenance.visibility =
            if (featureManager.isEnabled(Feature.ConditionsMaintenance)) {
                VISIBLE
            } else {
                GONE
            }
    }

    /**
     * Runs on every resume, including each return from the activities opened above, so the check
     * repeats each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkB2cClients()
    }

    /**
     * Renders a progress state, as SettingsEventCollector kind 1 does: only LOADING shows the
     * full-screen progress, every other state dismisses it.
     */
    private fun handleState(state: ProgressState) {
        // Called for each uiState emission. A repeated LOADING calls show again, and any other
        // value calls dismiss even when nothing is showing.
        if (state == ProgressIndicatorState.LOADING) {
            FullScreenProgressDialog.show(requireActivity())
        } else {
            FullScreenProgressDialog.dismiss(requireActivity())
        }
    }

    /** Handles a single event of the screen, as SettingsEventCollector kind 0 does. */
    private fun handleError(event: SettingsEvent) {
        // Despite its name, this handles every SettingsEvent from the errors flow, not only
        // errors.
        when (event) {
            // With no view the error is dropped, not queued.
            is ShowErrorEvent -> view?.showErrorSnackbar(event.throwable)
            is ShowLastOnboardingDialog -> {
                // The arguments are packed into the dialog's own bundle. Its request key must
                // equal the key of the listener in initViews. The onboarding id is passed as
                // additional data so that the listener can read it back when "continue" is chosen.
                val dialog = QuestionBottomSheetDialog()
                dialog.arguments = bundleOf(
                    QuestionBottomSheetDialog.requestKeyArg to "REQUEST_KEY_CONTINUE_LAST_ENERGY_ONBOARDING",
                    QuestionBottomSheetDialog.questionArg to getString(R.string.dialog_continue_last_energy_onboarding_title),
                    QuestionBottomSheetDialog.drawableIdArg to R.drawable.vector_illustration_237_200,
                    QuestionBottomSheetDialog.primaryButtonTitleArg to getString(R.string.dialog_continue_last_energy_onboarding_continue),
                    QuestionBottomSheetDialog.secondaryButtonTitleArg to getString(R.string.dialog_continue_last_energy_onboarding_create_new),
                    QuestionBottomSheetDialog.additionalDataArg to event.onboardingId,
                )
                // Added to childFragmentManager so that its result goes to the child-manager
                // listener and not to a parent fragment.
                dialog.show(childFragmentManager, QuestionBottomSheetDialog.TAG)
            }
            is NavigateToOnboarding -> startActivity(Intent(requireContext(), OnboardingActivity::class.java))
            is RecurrentPaymentEnabled -> {
                // The row and its divider show only when both the toggle and the event allow it.
                val enabled = featureManager.isEnabled(Feature.RecurrentPayment) && event.enabled
                // The row and its divider always share one value. For example, with the toggle on
                // and event.enabled false, both become GONE.
                viewBinding.settingViewRecurrentPaymentTypes.visibility = if (enabled) VISIBLE else GONE
                viewBinding.settingDividerRecurrentPaymentTypes.visibility = if (enabled) VISIBLE else GONE
            }
        }
    }
}
