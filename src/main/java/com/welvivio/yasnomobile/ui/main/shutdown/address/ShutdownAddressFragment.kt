/*
 * Shows the user's saved shutdown addresses in a list and routes taps on them to dialogs or
 * schedule screens. The fragment reloads addresses through its view model on every resume. It
 * renders each emitted state into the adapter, the mode label and the empty-state layout, while a
 * second collector turns one-off effects into messages. Tapping an address with no group opens a
 * bottom-sheet dialog, and a delete tap opens a confirmation dialog. Both dialogs report back
 * under request keys that onCreate registers on the child fragment manager.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import app.binding.FragmentShutdownAddressBinding
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleViewModel
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.welvivio.core_ui.utils.showErrorSnackbar
import com.welvivio.core_ui.utils.showMessage
import com.welvivio.yasnomobile.utils.addItemSpacing

@AndroidEntryPoint
class ShutdownAddressFragment :
    Hilt_ShutdownAddressFragment<AddressUiState, AddressEffect, FragmentShutdownAddressBinding, ShutdownAddressViewModel>() {
    /**
     * Scoped to this fragment, so the same instance outlives view recreation and is also what
     * createViewModel hands to the base class.
     */
    override val viewModel: ShutdownAddressViewModel by viewModels()
    /**
     * Created on first access and then kept by the fragment, so a recreated view reattaches the
     * same adapter. It starts in VIEW mode until the first state sets the real mode.
     */
    val addressesAdapter: ShutdownAddressAdapter by lazy {
        ShutdownAddressAdapter(
            addressMode = ShutdownAddressViewModel.AddressMode.VIEW,
            onAddressClick = { address ->
                if (address.group == null) {
                    // The dialog is keyed by INCORRECT_ADDRESS_KEY, so its result reaches the
                    // listener registered in onCreate. The tapped address id travels with it as
                    // additionalData.
                    TwoActionsDialogBuilder(INCORRECT_ADDRESS_KEY).apply {
                        title = getString(R.string.fragmet_shutdown_address_incorrect_address)
                        useHeader2TitleAppearance()
                        // The feature toggle is read anew for each of the three texts, so subtitle
                        // and both buttons switch together between the edit and plain wording.
                        subtitle = if (isIncorrectAddressEditEnabled()) {
                            getString(R.string.fragment_shutdown_address_incorrect_address_edit_subtitle)
                        } else {
                            getString(R.string.fragment_shutdown_address_incorrect_address_subtitle)
                        }
                        primaryButtonTitle = if (isIncorrectAddressEditEnabled()) {
                            getString(R.string.fragment_shutdown_address_incorrect_address_primary_edit_button_title)
                        } else {
                            getString(R.string.fragment_shutdown_address_incorrect_address_primary_button_title)
                        }
                        secondaryButtonTitle = if (isIncorrectAddressEditEnabled()) {
                            getString(R.string.fragment_shutdown_address_incorrect_address_secondary_edit_button_title)
                        } else {
                            getString(R.string.fragment_shutdown_address_incorrect_address_secondary_button_title)
                        }
                        additionalData = address.id
                    }.build()
                        .show(
                            childFragmentManager,
                            TwoActionsBottomSheetDialog.CLASS_NAME,
                        )
                } else {
                    // The flag picks the schedule screen. Both routes get the same argument shape:
                    // the tapped id, the view model's full address list and the tapped address.
                    val action = if (featureManager.isEnabled(Feature.NewShutdownSchedule)) {
                        ShutdownAddressFragmentDirections.actionAddressToScheduleNew(
                            ShutdownScheduleNewViewModel.ShutdownScheduleNewArgument(
                                address.id,
                                viewModel.getAddresses(),
                                address,
                            ),
                        )
                    } else {
                        ShutdownAddressFragmentDirections.actionAddressFragmentToScheduleFragment(
                            ShutdownScheduleViewModel.ShutdownScheduleArgument(
                                address.id,
                                viewModel.getAddresses(),
                                address,
                            ),
                        )
                    }
                    findNavController().navigate(action)
                }
            },
            onDeleteClick = { addressId ->
                TwoActionsDialogBuilder(DELETE_ADDRESS_KEY).apply {
                    // The dialog is keyed by DELETE_ADDRESS_KEY and carries the address id, which
                    // onDeleteAddressResult later reads back.
                    title = getString(R.string.fragment_shutdown_address_delete_address_dialog_title)
                    useHeader2TitleAppearance()
                    primaryButtonTitle = getString(R.string.fragment_shutdown_address_delete_address_dialog_primary_button_title)
                    secondaryButtonTitle = getString(R.string.fragment_shutdown_address_delete_address_dialog_secondary_button_title)
                    additionalData = addressId
                }.build()
                    .show(
                        childFragmentManager,
                        TwoActionsBottomSheetDialog.CLASS_NAME,
                    )
            },
            onAddAddressClick = {
                findNavController().navigate(ShutdownAddressFragmentDirections.toAddressAction(null))
            },
        )
    }
    @Inject
    lateinit var featureManager: FeatureToggles
    override val screenViewEvent: ScreenViewEvent get() = ScreenViewEvent(AnalyticsScreen.myAddresses)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner rather than in onViewCreated, so the
        // listeners exist before any dialog can deliver a result and are not doubled when the view
        // is rebuilt. Each result gets a fresh AddressResultListener, told apart by the integer
        // passed with it.
        childFragmentManager.setFragmentResultListener(
            INCORRECT_ADDRESS_KEY,
            this,
        ) { requestKey, result ->
            AddressResultListener(this, 0).onFragmentResult(requestKey, result)
        }
        childFragmentManager.setFragmentResultListener(
            DELETE_ADDRESS_KEY,
            this,
        ) { requestKey, result ->
            AddressResultListener(this, 1).onFragmentResult(requestKey, result)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from the add, edit or
        // schedule screens.
        viewModel.loadAddresses()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            textViewEmptyTitle.text = getString(R.string.shutdown_address_empty_title)
            textViewEmptySubtitle.text = getString(R.string.shutdown_address_empty_subtitle)
            // The label names the mode to switch to: VIEW shows the edit action. It is set here
            // and refreshed from each state.
            textViewToggleModeAction.text = requireContext().getString(
                if (viewModel.addressMode == ShutdownAddressViewModel.AddressMode.VIEW) {
                    R.string.fragment_shutdown_address_action_edit
                } else {
                    R.string.fragment_shutdown_address_action_view
                },
            )
            textViewToggleModeAction.setOnClickListener {
                viewModel.toggleMode()
            }
            recyclerViewAddress.apply {
                layoutManager = LinearLayoutManager(context)
                // The item gap is 10 passed through dpToPx and truncated to an Int.
                addItemSpacing(10.dpToPx().toInt())
                adapter = addressesAdapter
            }
            buttonAddAddress.setOnClickListener {
                // This is the same navigation, with the same null argument, as the adapter's
                // onAddAddressClick.
                findNavController().navigate(ShutdownAddressFragmentDirections.toAddressAction(null))
            }

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            viewLifecycleOwner.lifecycleScope.run {
                launch {
                    // Collection runs while the view lifecycle is at least CREATED and is
                    // cancelled when the view is destroyed, so it never touches a stale binding.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        viewModel.stateReadOnly.collect { state ->
                            addressesAdapter.submitList(state.addresses)
                            // The list is submitted first, then the mode, so a mode change redraws
                            // rows that already hold the new data.
                            addressesAdapter.updateAddressMode(state.addressMode)
                            textViewToggleModeAction.text = requireContext().getString(
                                if (state.addressMode == ShutdownAddressViewModel.AddressMode.VIEW) {
                                    R.string.fragment_shutdown_address_action_edit
                                } else {
                                    R.string.fragment_shutdown_address_action_view
                                },
                            )
                            // The list shows only when it has items and nothing is loading. For
                            // example, three addresses with isLoading true still show the
                            // empty-state layout and hide the list.
                            val addressesVisible = state.addresses.isNotEmpty() && !state.isLoading
                            linearLayoutEmptyState.isVisible = !addressesVisible
                            recyclerViewAddress.isVisible = addressesVisible
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.run {
                launch {
                    // One-off events are collected on the view lifecycle, so one collector
                    // exists per view.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        viewModel.singleEventFlow.collect { event ->
                            this@ShutdownAddressFragment.handleEvent(event)
                        }
                    }
                }
            }
        }
    }

    fun onDeleteAddressResult(result: Bundle) {
        // getInt yields 0 when the key is absent, so 0 is treated as no id and no delete is
        // requested.
        val addressId = result.getInt(TwoActionsBottomSheetDialog.resultArgKey())
        if (addressId != 0) {
            viewModel.deleteAddress(addressId)
        }
    }

    private val viewBinding: FragmentShutdownAddressBinding by viewBindingFragment()
    /**
     * Returning the delegated property keeps one view model instance shared between the base class
     * and this fragment.
     */
    public override fun createViewModel(): ShutdownAddressViewModel {
        return viewModel
    }

    /**
     * Read on each call, so a toggle change takes effect the next time the dialog is built.
     */
    fun isIncorrectAddressEditEnabled(): Boolean {
        return featureManager.isEnabled(Feature.EditIncorrectAddress)
    }

    companion object {
        /** The fragment's delegated properties, as the Java result listener reads them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ShutdownAddressFragment::viewModel,
            ShutdownAddressFragment::addressesAdapter,
            ShutdownAddressFragment::viewBinding,
        )
        /**
         * Each key must match between the dialog builder and its result listener, or the result is
         * never delivered.
         */
        private const val INCORRECT_ADDRESS_KEY = "incorrect_address"
        private const val DELETE_ADDRESS_KEY = "delete_address"
    }
}

/**
 * Builds the address list adapter from the screen's three click handlers; the Java constructor
 * takes raw functions, so they are passed as such (else the call would resolve to this function).
 */
fun ShutdownAddressAdapter(
    addressMode: ShutdownAddressViewModel.AddressMode,
    onAddressClick: (com.welvivio.domain.models.shutdown.ShutdownAddress) -> Unit,
    onDeleteClick: (Int) -> Unit,
    onAddAddressClick: () -> Unit,
): ShutdownAddressAdapter = ShutdownAddressAdapter(addressMode, onAddressClick as Function1<*, *>, onDeleteClick as Function1<*, *>, onAddAddressClick as Function0<*>)

/** Shows the rows in [mode]; the diff does not see the delete icon, so a change redraws all rows. */
fun ShutdownAddressAdapter.updateAddressMode(mode: ShutdownAddressViewModel.AddressMode) {
    // The comparison is taken before the assignment. Setting the same mode again therefore skips
    // the full redraw.
    val changed = addressMode != mode
    addressMode = mode
    if (changed) notifyDataSetChanged()
}

/** NoError follows a delete and confirms it; ShowError shows the failure. */
fun ShutdownAddressFragment.handleEvent(event: AddressEffect) {
    // Effects other than these two are ignored.
    when (event) {
        is NoError -> requireView().showMessage(requireContext().getString(R.string.fragment_shutdown_address_delete_successful))
        is ShowError -> requireView().showErrorSnackbar(event.throwable)
        else -> Unit
    }
}
