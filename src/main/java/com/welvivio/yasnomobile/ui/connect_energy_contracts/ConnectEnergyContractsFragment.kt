/*
 * Lets the user connect an energy contract, choosing between a home and a business account type
 * through two tabs. The type is held in the view model. Each connect path reads it from there when
 * clicked and passes it on as a customer type. Paths either navigate, open a dialog or bottom
 * sheet on the child fragment manager, or ask the view model to check the energy order onboarding.
 * State and one-off effects are collected while the view is started. Results from the child
 * dialogs come back through fragment result listeners that are tied to the view lifecycle.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import android.content.Intent
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.PersonalAccountAddSwitchAccountTypeEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAddWithIdClickEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAddWithLoginPasswordClickEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthConnectB2BClickEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountConnectAuthByNumberContinueOnWebView
import com.welvivio.yasnomobile.analytics.PersonalAccountConnectTechIssuesShown
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentConnectEnergyContractsBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data.ConnectEnergyContractsViaPersonalDataBottomSheetDialog
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.ConnectYasnoCabinetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConnectEnergyContractsFragment :
    Hilt_ConnectEnergyContractsFragment<AccountTypeState, Effect, FragmentConnectEnergyContractsBinding, ConnectEnergyContractsViewModel>() {
    /**
     * A getter, so a new event object is built on each read.
     */
    override val screenViewEvent: ScreenViewEvent get() = ScreenViewEvent(AnalyticsScreen.personalAccountAdd)
    override val viewModel: ConnectEnergyContractsViewModel by viewModels()

    private val viewBinding: FragmentConnectEnergyContractsBinding by viewBinding(FragmentConnectEnergyContractsBinding::bind)

    /**
     * Set by Hilt when the fragment is attached, so it is read only from click handlers and never
     * during construction.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    companion object {
        /** The fragment's delegated properties, as its collector and result listener read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ConnectEnergyContractsFragment::viewModel,
            ConnectEnergyContractsFragment::viewBinding,
        )

        /**
         * Shows the technical-issues banner only when the view model holds a navigation callback
         * that is not available and has both a start and an end time. If the callback is null the
         * banner's visibility is left unchanged.
         */
        @JvmStatic
        fun updateStatusMessage(
            fragment: ConnectEnergyContractsFragment,
            binding: FragmentConnectEnergyContractsBinding,
        ) {
            fragment.viewModel.navigationCallback?.let {
                val start = it.start
                val end = it.end
                val messageStatus = binding.messageStatus
                // For example, isAvailable false with start 09:30 and end 14:00 gives true. A
                // missing start or end, or isAvailable true, gives false.
                val isVisible = (it.isAvailable || start == null || end == null).not()
                messageStatus.isVisible = isVisible
                if (isVisible) {
                    // Logged on every call that makes the banner visible, not only on the first
                    // showing.
                    fragment.analyticsService.logEvent(
                        PersonalAccountConnectTechIssuesShown(
                            accountType =
                            fragment.viewModel.getPersonalAccountType().toCustomerType(),
                        ),
                    )
                    // A 24-hour hour:minute pattern, so the example above renders as "09:30" and
                    // "14:00" in the status string.
                    val dateFormat = DateTimeFormatter.ofPattern("HH:mm")
                    val startString = start?.let { dateFormat.format(it) } ?: ""
                    val endString = end?.let { dateFormat.format(it) } ?: ""
                    messageStatus.setTitle(
                        fragment.getString(
                            R.string.fragment_connect_energy_contracts_status_message,
                            startString,
                            endString,
                        ),
                    )
                }
            }
        }
    }

    override val screenName: String get() = "ConnectAccount"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tabs.apply {
            addTab(newTab().apply { text = getString(R.string.fragment_connect_energy_contracts_home) })
            addTab(newTab().apply { text = getString(R.string.fragment_connect_energy_contracts_business) })

            // Tab order follows the two addTab calls: Home is index 0 and Business is index 1.
            val index =
                when (viewModel.getPersonalAccountType()) {
                    PersonalAccountType.Home -> 0
                    PersonalAccountType.Business -> 1
                }
            selectTab(getTabAt(index))

            // Runs before the selection handler below is set up, so the initial type reaches the
            // view model without a switch event being logged.
            viewModel.togglePersonalAccountType(viewModel.getPersonalAccountType())

            selectedTab {
                // Mirrors the index mapping above: 0 is Home and any other index is Business.
                val selectedType =
                    if (it == 0)
                        PersonalAccountType.Home
                    else
                        PersonalAccountType.Business
                analyticsService.logEvent(
                    PersonalAccountAddSwitchAccountTypeEvent(accountType = selectedType),
                )
                viewModel.togglePersonalAccountType(selectedType)
            }
        }

        viewBinding.cardYasnoLoginPassword.setOnClick {
            // Converted once for navigation. The click event below takes the unconverted
            // PersonalAccountType instead.
            val accountType = viewModel.getPersonalAccountType().toCustomerType()
            analyticsService.logEvent(
                PersonalAccountAddWithLoginPasswordClickEvent(
                    accountType = viewModel.getPersonalAccountType(),
                ),
            )
            // With the feature on, the cabinet is opened as a navigation destination. With it off,
            // it is a dialog whose result comes back to the first result listener below.
            if (featureManager.isEnabled(Feature.ConnectAccountDnipro)) {
                findNavController().navigate(
                    R.id.connectYasnoCabinetFragment,
                    bundleOf().apply {
                        // The customer type travels as its enum ordinal, so the receiver must read
                        // the same key and reordering the enum would change its meaning.
                        putInt("ARGUMENT_CUSTOMER_TYPE", accountType.ordinal)
                    },
                )
            } else {
                ConnectYasnoCabinetDialogFragment.show(
                    fragmentManager = childFragmentManager,
                    customerType = accountType,
                )
            }
        }

        viewBinding.cardPersonalAccountNumber.setOnClick {
            val accountType = viewModel.getPersonalAccountType().toCustomerType()
            analyticsService.logEvent(
                PersonalAccountAddWithIdClickEvent(
                    accountType = viewModel.getPersonalAccountType(),
                ),
            )
            // This event takes the converted customer type, unlike the click event just above.
            analyticsService.logEvent(
                PersonalAccountConnectAuthByNumberContinueOnWebView(accountType),
            )
            findNavController().navigate(R.id.connectPersonalAccountNumberFragment)
        }

        // A new personal account is connected by its personal data, in the sheet that reports to
        // the result listener registered below.
        viewBinding.cardNewPersonalAccount.setOnClick {
            val accountType = viewModel.getPersonalAccountType().toCustomerType()
            ConnectEnergyContractsViaPersonalDataBottomSheetDialog().apply {
                // Uses the same ordinal encoding and key as the cabinet destination.
                arguments = bundleOf("ARGUMENT_CUSTOMER_TYPE" to accountType.ordinal)
            }.show(childFragmentManager, ConnectEnergyContractsViaPersonalDataBottomSheetDialog::class.java.simpleName)
        }

        viewBinding.buttonConnectElectricity.setOnClick {
            analyticsService.logEvent(PersonalAccountAuthConnectB2BClickEvent.INSTANCE)
            // The view model decides what follows, and this fragment does not navigate here
            // directly.
            viewModel.checkLastEnergyOrderOnboarding()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below STARTED and starts a
            // fresh collection when it returns, so no updates reach a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The same collector class serves both flows. Its third argument is 0 for the
                // state flow and 1 for the one-off effect flow.
                viewModel.stateReadOnly.collect(ConnectEnergyContractsStateCollector(this@ConnectEnergyContractsFragment, viewBinding, 0))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect(ConnectEnergyContractsStateCollector(this@ConnectEnergyContractsFragment, viewBinding, 1))
            }
        }

        // The listener is tied to the view lifecycle, so it is removed with the view. The sheets
        // report only success, which leads on to the connected contracts.
        childFragmentManager.setFragmentResultListener(
            ConnectYasnoCabinetDialogFragment.requestKey(),
            viewLifecycleOwner, ResultListener(this, 0))

        // The bottom sheet opened by the new personal account card reports here. ResultListener
        // gets index 1 to tell it apart from the other two keys.
        childFragmentManager.setFragmentResultListener(
            ConnectEnergyContractsViaPersonalDataBottomSheetDialog.requestKey(),
            viewLifecycleOwner, ResultListener(this, 1))

        // The key is a literal string, so whichever child sends this result must use exactly the
        // same text, or the listener never fires.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_CONTINUE_LAST_ENERGY_ONBOARDING",
            viewLifecycleOwner, ResultListener(this, 2))
    }
}
