/*
 * Hosts the navigation graph for connecting energy contracts and reports back to the caller
 * whether the flow reached home. Intent extras choose the graph's start destination, whether a
 * back button or a logo shows, and whether a skip button appears. The settings icon opens a menu
 * sheet; its result opens either the support sheet or a logout confirmation, and each is handled
 * through fragment result listeners keyed by request constants. The view model's state flow
 * disables the skip button while loading, and its single-event flow ends the activity with
 * RESULT_OK on ShowHomeEffect; every other exit leaves RESULT_CANCELED.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingActivity
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAddLogoutClickEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAddMenuOptionsClickEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAddMenuOptionsViewEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAddViewEvent
import com.welvivio.yasnomobile.databinding.ActivityConnectEnergyContractsBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.ui.base.CompanionArgs
import com.welvivio.yasnomobile.ui.base.common_dialogs.SupportBottomSheetHelper
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.ContactSupportAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.LogoutAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.welvivio.yasnomobile.ui.base.navigateToAuth

/**
 * Layout, view model and navigation are all wired in onCreate; the companion builds the intents
 * whose extras drive that setup.
 */
class ConnectEnergyContractsActivity : HiltActivityBase(R.layout.activity_connect_energy_contracts, 2) {
    /**
     * Read only once, when deciding the skip button's initial visibility.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    /**
     * Signing out from the confirmation dialog calls this same listener directly, so both paths
     * end in the auth screen.
     */
    override fun userAuthenticatedChangeListener(): (Boolean) -> Unit = {
        if (!it) {
            navigateToAuth()
        }
    }

    /**
     * Assigned in onCreate before any listener can use it, so reading it earlier throws.
     */
    lateinit var navController: NavController
    private val binding: ActivityConnectEnergyContractsBinding by viewBindingActivity(
        ActivityConnectEnergyContractsBinding::bind
    )
    private val viewModel: ConnectEnergyContractsActivityViewModel by viewModels()

    /**
     * The inner graph gets the first chance to go back; the activity's default handling runs only
     * when the graph has nothing left to pop.
     */
    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        if (!navHostFragment.navController.popBackStack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set first so that finishing by back press, logout or anything other than ShowHomeEffect
        // reports a cancel to the caller.
        setResult(RESULT_CANCELED)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

        navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_connect_energy_contracts)

        // The credentials flag wins over the accounts flag: both true gives
        // connectYasnoCabinetFragment, only isShowAccounts true gives
        // connectedEnergyContractsFragment, both false keeps connectEnergyContractsFragment. A
        // missing key reads as null, which never equals true.
        var startDestination = R.id.connectEnergyContractsFragment
        val isShowLoginWithCredentials =
            intent.extras?.get("isShowLoginWithCredentials")
        if (isShowLoginWithCredentials == true) {
            startDestination = R.id.connectYasnoCabinetFragment
        } else {
            val isShowAccounts = intent.extras?.get("isShowAccounts")
            if (isShowAccounts == true) {
                startDestination = R.id.connectedEnergyContractsFragment
            }
        }
        // The start destination must be set before setGraph; the extras then become that
        // destination's arguments.
        graph.setStartDestination(startDestination)
        navController.setGraph(graph, intent.extras)
        binding.imageViewBackButton.apply {
            // With the extra present, the back button and the logo are opposites. With no extras
            // at all, both fall to hidden, since the fallbacks give false here and !true below.
            isVisible = intent.extras?.getBoolean("isBackButtonRequired") ?: false
        }
        binding.imageLogo.apply {
            isVisible = !(intent.extras?.getBoolean("isBackButtonRequired") ?: true)
        }
        binding.imageViewBackButton.setOnClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.imageSettings.setOnClick {
            // The click is logged before the sheet is built and the view after it is shown.
            analyticsService.logEvent(PersonalAccountAddMenuOptionsClickEvent.INSTANCE)
            val menuItems = listOf(
                ContactSupportAction.INSTANCE,
                LogoutAction.INSTANCE
            )
            // The request key ties this sheet's result to the first listener registered below.
            val bottomSheet = MenuActionBottomSheet.newInstance(
                requestKey = REQUEST_KEY_SETTINGS_DIALOG,
                actions = menuItems
            )
            bottomSheet.showSheet(supportFragmentManager)
            analyticsService.logEvent(PersonalAccountAddMenuOptionsViewEvent.INSTANCE)
        }
        // Initial visibility needs both the extra and the feature flag. The state collector below
        // later disables it while the view model is loading.
        binding.buttonSkip.apply {
            val isShowSkipButton = intent.extras?.get("isShowSkipButton")
            isVisible =
                isShowSkipButton == true && featureManager.isEnabled(Feature.WithoutAccountFlow1)
        }.setOnClick {
            // Runs in the activity's scope, so the call is cancelled if the activity is destroyed.
            lifecycleScope.launch { viewModel.skipAddAccount() }
        }

        supportFragmentManager.setFragmentResultListener(
            REQUEST_KEY_SETTINGS_DIALOG,
            this
        ) { requestKey, result ->
            when (requestKey) {
                // A cancelled sheet carries no action and does nothing.
                REQUEST_KEY_SETTINGS_DIALOG -> when (result.getParcelable<Parcelable>(MenuActionBottomSheet.ARG_SELECTED_ACTION)) {
                    is ContactSupportAction -> {
                        analyticsService.logEvent(OpenSupportDialogButtonClickEvent.INSTANCE)
                        // Registered before the sheet shows; the chosen messenger opens from here.
                        supportFragmentManager.setFragmentResultListener(YasnoSupportBottomSheetDialog.resultKey, this) { key, bundle ->
                            SupportBottomSheetHelper.listenForSupportChoice(this, key, bundle)
                        }
                        // Looked up by tag first, so repeated taps do not stack a second sheet.
                        if (supportFragmentManager.findFragmentByTag(YasnoSupportBottomSheetDialog.simpleName) !is YasnoSupportBottomSheetDialog) {
                            YasnoSupportBottomSheetDialog().show(supportFragmentManager, YasnoSupportBottomSheetDialog.simpleName)
                        }
                    }

                    is LogoutAction -> {
                        // Cancel is the primary button and logout the secondary, and only the
                        // secondary one ends in a logout below.
                        analyticsService.logEvent(PersonalAccountAddLogoutClickEvent.INSTANCE)
                        TwoActionsDialogBuilder(REQUEST_KEY_LOGOUT_DIALOG).apply {
                            title = getString(R.string.dialog_profile_logout_question)
                            primaryButtonTitle = getString(R.string.dialog_profile_logout_cancel)
                            secondaryButtonTitle = getString(R.string.dialog_profile_logout_yes_logout)
                        }.build().show(supportFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
                    }
                }
            }
        }
        // Registered with the activity as lifecycle owner, so the result still arrives after the
        // dialog closes and recreation.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_KEY_LOGOUT_DIALOG,
            this
        ) { requestKey, result ->
            when (requestKey) {
                // Only the secondary button puts this key in the result; cancel or a result
                // without it changes nothing.
                REQUEST_KEY_LOGOUT_DIALOG -> when (result.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    true -> {
                        // Launched in the view model's scope so the logout is not cut short when
                        // the activity leaves for auth, which happens at once without waiting for
                        // it.
                        viewModel.viewModelScope.launch { viewModel.logout() }
                        userAuthenticatedChangeListener().invoke(false)
                    }

                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            // CREATED keeps collection running while the activity is stopped; it ends only when
            // the activity is destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect { state ->
                    binding.buttonSkip.isEnabled = state !is LoadingState
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // setResult must come before finish for RESULT_OK to reach the caller; any other
                // event is ignored.
                viewModel.singleEventFlow.collect { event ->
                    when (event) {
                        is ShowHomeEffect -> {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
        // Logged on every onCreate, recreation included.
        analyticsService.logEvent(PersonalAccountAddViewEvent.INSTANCE)
    }

    /**
     * Every factory here goes through createIntent; for example newInstance(context, true) gives a
     * visible back button, a hidden logo and the default start destination, with the account type,
     * id and login extras left null.
     */
    companion object : CompanionArgs() {
        /**
         * Two distinct keys keep the menu and logout listeners apart; each listener still checks
         * the key it receives.
         */
        private const val REQUEST_KEY_SETTINGS_DIALOG = "REQUEST_KEY_SETTINGS_DIALOG"
        private const val REQUEST_KEY_LOGOUT_DIALOG = "REQUEST_KEY_LOGOUT_DIALOG"

        /** The companion itself, for callers that write `ConnectEnergyContractsActivity.args`. */
        val args: Companion get() = this

        /**
         * Its extras pick the start destination and the back button (read in onCreate) and become
         * the start destination's arguments: the account type, account id and login.
         */
        fun createIntent(
            context: Context,
            isAddHomePersonalAccount: Boolean = false,
            isShowLoginWithCredentials: Boolean = false,
            isShowAccounts: Boolean = false,
            personalAccountType: PersonalAccountType? = null,
            contractId: Int? = null,
            username: String? = null
        ): Intent = Intent(context, ConnectEnergyContractsActivity::class.java).putExtras(
            bundleOf(
                "isBackButtonRequired" to isAddHomePersonalAccount,
                "isShowLoginWithCredentials" to isShowLoginWithCredentials,
                "isShowAccounts" to isShowAccounts,
                "selectedPersonalAccountType" to personalAccountType?.ordinal,
                "ARGUMENT_CUSTOMER_TYPE" to personalAccountType?.toCustomerType()?.ordinal,
                "ARGUMENT_ACCOUNT_ID" to contractId,
                "login" to username
            )
        )

        /** The screen opened to add an account (settings): with the back button. */
        fun newInstance(context: Context, isAddHomePersonalAccount: Boolean): Intent =
            createIntent(context, isAddHomePersonalAccount)

        /** CompanionArgs.newIntent for this screen: createIntent. */
        override fun newIntent(
            context: Context,
            isAddHomePersonalAccount: Boolean,
            isShowLoginWithCredentials: Boolean,
            isShowAccounts: Boolean,
            personalAccountType: PersonalAccountType?,
            contractId: Int?,
            username: String?,
        ): Intent = createIntent(
            context, isAddHomePersonalAccount, isShowLoginWithCredentials, isShowAccounts,
            personalAccountType, contractId, username,
        )
    }
}
