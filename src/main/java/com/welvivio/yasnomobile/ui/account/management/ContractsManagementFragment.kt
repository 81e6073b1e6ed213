/*
 * Shows the user's contracts in a list and lets them add, open, configure or delete one. Taps on a
 * row go straight to the view model, while the overflow menu opens a bottom sheet whose chosen
 * action comes back through a fragment result listener registered in onCreate. The view model's
 * state and one-off event flows are collected in onViewCreated by dedicated collector classes, and
 * the contracts are reloaded on every resume.
 */
package com.welvivio.yasnomobile.ui.account.management

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.contract.Contract
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.databinding.FragmentContractsManagementBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.ConfigureAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.DeleteAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.ViewAction
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.ConnectYasnoCabinetFragment
import dagger.hilt.android.AndroidEntryPoint
import com.welvivio.core_ui.utils.dpToPx
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import com.welvivio.yasnomobile.utils.addItemSpacing

/**
 * Hilt injects featureManager when the fragment attaches, before any menu lambda can run.
 */
@AndroidEntryPoint
class ContractsManagementFragment : Hilt_ContractsManagementFragment<ContractsManagementUiState, ContractsManagementEvent,
        FragmentContractsManagementBinding, ContractsManagementViewModel>() {

    private val viewBinding by viewBindingFragment(FragmentContractsManagementBinding::bind)

    override val viewModel: ContractsManagementViewModel by viewModels()

    /**
     * Returns the single lazily created viewModel, so every call site shares one instance.
     */
    override fun createViewModel(): ContractsManagementViewModel = viewModel

    /** The list adapter, as ContractsManagementStateCollector submits the loaded contracts to it. */
    val adapter: ContractsManagementAdapter get() = contractsManagementAdapter

    @Inject
    lateinit var featureManager: FeatureToggles

    /**
     * Built at construction, so the adapter outlives view recreation and is reattached to each new
     * RecyclerView; the first lambda handles a row tap, the second its menu.
     */
    private val contractsManagementAdapter = ContractsManagementAdapter(
        { contract: Contract ->
            createViewModel().view(contract)
        },
        { contract: Contract ->
            val actions = mutableListOf<MenuAction>()
            // The menu order is View, then Configure only when AccountSettings is enabled, then
            // Delete; with the flag off the sheet lists two actions.
            actions.add(ViewAction.INSTANCE)
            if (featureManager.isEnabled(Feature.AccountSettings)) {
                actions.add(ConfigureAction.INSTANCE)
            }
            actions.add(DeleteAction.INSTANCE)
            // Must equal the key registered in onCreate, or the sheet's result would reach no
            // listener.
            val requestKey = MenuActionBottomSheet.RESULT_REQUEST_KEY
            val sheet = MenuActionBottomSheet()
            sheet.arguments = bundleOf().apply {
                putString(MenuActionBottomSheet.ARG_REQUEST_KEY, requestKey)
                // Copied because putParcelableArrayList accepts only an ArrayList.
                putParcelableArrayList(MenuActionBottomSheet.ARG_ACTIONS, ArrayList(actions))
                putSerializable(MenuActionBottomSheet.ARG_ADDITIONAL_DATA, contract)
            }
            // Uses childFragmentManager, the same manager the result listeners are set on.
            sheet.show(childFragmentManager, MenuActionBottomSheet.TAG)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Listeners are tied to the fragment's lifecycle rather than the view's, so they survive
        // view recreation and deliver results once the fragment is started.
        super.onCreate(savedInstanceState)

        // Fragment Result Listeners
        childFragmentManager.setFragmentResultListener(
            MenuActionBottomSheet.RESULT_REQUEST_KEY, this, ContractsManagementResultListener(this, 1)
        )

        // Raw key string; the fragment posting this result must use the same text.
        childFragmentManager.setFragmentResultListener(
            "delete_account", this,
            ContractsManagementResultListener(this, 2)
        )

        childFragmentManager.setFragmentResultListener(
            ConnectYasnoCabinetFragment.REQUEST_KEY_SUCCESS, this,
            ContractsManagementResultListener(this, 0)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            // Both add controls trigger the same view model action.
            imageMenuAdd.setOnClick { createViewModel().accountAdd() }
            buttonEmptyStateAddAccount.setOnClick { createViewModel().accountAdd() }

            recyclerViewAccounts.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = contractsManagementAdapter
                // Converts 10 dp to pixels for the gap between rows.
                it.addItemSpacing(10.dpToPx().toInt())
            }

            // Captured here because inside the coroutine, this refers to the coroutine scope, not
            // the binding.
            val binding = this
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is active whenever the view is at least CREATED, including while
                // it is stopped.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    createViewModel().stateReadOnly.collect(
                        ContractsManagementStateCollector(this@ContractsManagementFragment, binding)
                    )
                }
            }

            // A separate coroutine is needed because collect suspends until cancelled, so one
            // block cannot collect both flows.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    createViewModel().singleEventFlow.collect(
                        ContractsManagementEventCollector(this@ContractsManagementFragment)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns to the foreground, for example after coming back
        // from adding or editing a contract.
        createViewModel().loadContractsData()
    }

    /**
     * Index 0 is viewBinding and 1 is viewModel; reordering or inserting entries shifts what the
     * listener reads.
     */
    companion object {
        /** The delegated properties in declaration order, as ContractsManagementResultListener reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            ContractsManagementFragment::viewBinding,
            ContractsManagementFragment::viewModel,
        )
    }
}
