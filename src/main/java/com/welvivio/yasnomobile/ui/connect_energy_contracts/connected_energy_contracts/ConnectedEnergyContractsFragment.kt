/*
 * Shows the energy contracts that were just connected in a list and lets the user open one, add
 * more, or confirm and leave the connect flow. The view model's state flow and single-event flow
 * are each collected by a ConnectedContractsCollector while the view is at least STARTED. Tapping
 * a list item picks an AccountActivity launch by the contract's entity type. The confirm button
 * logs an analytics event, sets RESULT_OK on the hosting ConnectEnergyContractsActivity and
 * finishes it.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.energy_common.EntityType
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.PersonalAccountAddSuccessMoreClick
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentConnectedEnergyContractsBinding
import com.welvivio.yasnomobile.ui.account.AccountActivity
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.main.home.ContractsAdapter
import com.welvivio.yasnomobile.utils.AppHelpers
import com.welvivio.yasnomobile.utils.addItemSpacing
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.toPx
import android.app.Activity
import com.welvivio.yasnomobile.analytics.PersonalAccountAddSuccessOkClick
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivity

@AndroidEntryPoint
class ConnectedEnergyContractsFragment :
    Hilt_ConnectedEnergyContractsFragment<ConnectedContractsState, ShowError, FragmentConnectedEnergyContractsBinding, ConnectedEnergyContractsViewModel>() {

    private val viewBinding by viewBindingFragment(FragmentConnectedEnergyContractsBinding::bind)

    override val viewModel: ConnectedEnergyContractsViewModel by viewModels()

    @Inject
    lateinit var featureManager: FeatureToggles
    override val screenViewEvent: ScreenViewEvent get() = ScreenViewEvent(
        AnalyticsScreen.personalAccountAddedSuccess
    )

    /**
     * Built lazily, so one adapter exists per fragment instance and is reused if the view is
     * recreated; requireContext() runs only when an item is tapped, not when the adapter is built.
     */
    val contractsAdapter by lazy {
        ContractsAdapter { _, contract ->
            when (contract.entityType) {
                // Accounts open by contract id through the activity's own intent factory.
                EntityType.Account -> {
                    startActivity(
                        AccountActivity.newIntent(
                            requireContext(),
                            contract.id
                        )
                    )
                }

                // Orders open the same activity with a plain Intent carrying the type enum and the
                // order number instead of an id; these extra keys must match what AccountActivity
                // reads.
                EntityType.Order -> {
                    val intent = Intent(
                        requireContext(),
                        AccountActivity::class.java
                    ).apply {
                        AppHelpers.putEnumExtra(
                            this,
                            "energyContractType",
                            EntityType.Order
                        )
                        putExtra("energyOrderNumber", contract.orderNumber)
                    }
                    startActivity(intent)
                }

                else -> {
                    // Any other entity type opens nothing and only shows a short toast.
                    Toast.makeText(
                        requireContext(),
                        "Unsupported type", Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            recyclerConnectedEnergyContracts.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The spacing of 10 goes through toPx and is truncated to whole pixels, so a
                // result of 26.25 becomes 26.
                addItemSpacing(10.toPx().toInt())
                adapter = contractsAdapter
            }

            // Confirm is routed through onSwitchClicked, defined below, which ends the flow.
            buttonConfirm.setOnClickListener { viewModel.onSwitchClicked() }

            // Here this click only logs an analytics event.
            buttonAddMore.setOnClick {
                analyticsService.logEvent(
                    PersonalAccountAddSuccessMoreClick.INSTANCE
                )
            }
            // When the feature toggle is off, the button is GONE, so it also takes no layout
            // space.
            buttonAddMore.visibility = when (featureManager.isEnabled(Feature.EnergyContractsAddMore)) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        // Наблюдение за состоянием
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns,
            // so render() never runs while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own coroutine because collect suspends until its flow ends,
                // so one coroutine could never reach the second collect.
                viewModel.stateReadOnly.collect(ConnectedContractsCollector(this@ConnectedEnergyContractsFragment, 0))
            }
        }

        // Обработка событий
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Single events are collected under the same STARTED rule as state, so an event
                // sent while the view is stopped waits until it is started again.
                viewModel.singleEventFlow.collect(ConnectedContractsCollector(this@ConnectedEnergyContractsFragment, 1))
            }
        }
    }

    /**
     * The confirm button: logs the click, then closes the connect flow with a positive result for
     * the screen that opened it.
     */
    private fun ConnectedEnergyContractsViewModel.onSwitchClicked() {
        analyticsService.logEvent(PersonalAccountAddSuccessOkClick.INSTANCE)
        // The cast throws ClassCastException if another activity hosts this fragment, so this
        // fragment must only be shown inside ConnectEnergyContractsActivity.
        val activity = requireActivity() as ConnectEnergyContractsActivity
        // The result is set before finish() so the opening screen receives RESULT_OK when this
        // activity closes.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * The array order is viewBinding, then viewModel; code that reads it by position depends on
     * that order.
     */
    companion object {
        /** The fragment's delegated properties, as the collector reads them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ConnectedEnergyContractsFragment::viewBinding,
            ConnectedEnergyContractsFragment::viewModel,
        )
    }
}
