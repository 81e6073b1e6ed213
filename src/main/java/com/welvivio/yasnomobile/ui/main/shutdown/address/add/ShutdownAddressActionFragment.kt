/*
 * Runs a form for adding or editing a shutdown address: the region comes from a dropdown, and the
 * city, street and house each come from a search dialog. Each dialog returns its pick through a
 * fragment result listener, which passes it to the view model. The view model's state stream goes
 * to a state collector that renders the form, and its one-off effects drive navigation, focus,
 * field errors and snackbars. The title reads as editing when the view model's saved state holds
 * an "address" entry, and the directions class builds the navigation actions for each search.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.utils.showErrorSnackbar
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownAddressCity
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet
import com.welvivio.domain.use_case.shutdowns.CreateOrUpdateShutdownAddress.AddressField
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentShutdownAddressActionBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Suppresses the lint warning raised because the text fields get raw touch listeners instead of
 * click handling.
 */
@SuppressLint("ClickableViewAccessibility")
@AndroidEntryPoint
class ShutdownAddressActionFragment : Hilt_ShutdownAddressActionFragment<
        ShutdownAddressActionUiState,
        UiEffect,
        FragmentShutdownAddressActionBinding,
        ShutdownAddressActionViewModel>() {

    val viewBinding by viewBindingFragment(FragmentShutdownAddressActionBinding::bind)

    /** The form's views, for the state collector and the touch listeners. */
    val binding: FragmentShutdownAddressActionBinding get() = viewBinding

    /**
     * Scoped to this fragment, so the selections survive view recreation while the fragment stays
     * on the back stack.
     */
    override val viewModel: ShutdownAddressActionViewModel by viewModels()

    /** The same view model the fragment uses, typed for the touch listeners and the state collector. */
    public override fun createViewModel(): ShutdownAddressActionViewModel = viewModel

    /**
     * Reports the add-address screen both when adding and when editing.
     */
    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.addressAdd)

    /**
     * The listeners are registered in onCreate, not with the view, so they are in place whenever a
     * search dialog or the cancel dialog returns a result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(FindCityBottomSheetDialog.requestKey) { key, bundle ->
            if (key == FindCityBottomSheetDialog.requestKey) {
                // API 33 and later use the typed getSerializable; older versions cast the untyped
                // result, so a value of another type becomes null rather than throwing.
                val selectedCity = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("selected_city", ShutdownAddressCity::class.java)
                } else {
                    bundle.getSerializable("selected_city") as? ShutdownAddressCity
                }
                // A result without a city leaves the form unchanged.
                if (selectedCity == null) return@setFragmentResultListener
                // Clears any "missing field" error shown for the city, because a value has now
                // been chosen.
                viewBinding.inputLayoutCity.error = null
                viewModel.changeSelectedCity(selectedCity)
            }
        }

        setFragmentResultListener(FindStreetBottomSheetDialog.requestKey) { key, bundle ->
            if (key == FindStreetBottomSheetDialog.requestKey) {
                val selectedStreet = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("selected_street", ShutdownAddressStreet::class.java)
                } else {
                    bundle.getSerializable("selected_street") as? ShutdownAddressStreet
                }
                if (selectedStreet == null) return@setFragmentResultListener
                // Same as for the city: a chosen street clears its missing-field error before the
                // view model updates.
                viewBinding.inputLayoutStreet.error = null
                viewModel.changeSelectedStreet(selectedStreet)
            }
        }

        setFragmentResultListener(FindHouseBottomSheetDialog.requestKey) { key, bundle ->
            if (key == FindHouseBottomSheetDialog.requestKey) {
                val selectedHouse = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("selected_house", ShutdownAddressHouse::class.java)
                } else {
                    bundle.getSerializable("selected_house") as? ShutdownAddressHouse
                }
                if (selectedHouse == null) return@setFragmentResultListener
                // Same as for the city: a chosen house clears its missing-field error before the
                // view model updates.
                viewBinding.inputLayoutHouse.error = null
                viewModel.changeSelectedHouse(selectedHouse)
            }
        }

        // Leaves the form only when the cancel dialog reports its secondary action; any other
        // result from that dialog keeps the form open.
        setFragmentResultListener("cancel") { key, bundle ->
            if (key == "cancel" && bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A saved-state "address" entry marks the form as editing an existing address; without it,
        // the form adds a new one.
        val isEditing = viewModel.savedState.get<ShutdownAddress>("address") != null
        viewBinding.textViewTitle.text = requireContext().getString(
            if (isEditing) {
                R.string.fragment_shutdown_address_action_edit_title
            } else {
                R.string.fragment_shutdown_address_action_add_title
            }
        )

        // Dropdown items are cast to ShutdownAddressRegion before the view model gets them.
        viewBinding.dropDownRegion.setOnItemSelectedListener {
            val region = it as ShutdownAddressRegion
            viewModel.changeSelectedRegion(region)
        }

        // The city, street and house inputs use touch listeners bound to this fragment, with the
        // values 2, 1 and 0 respectively, instead of normal text entry.
        viewBinding.inputLayoutCity.editText?.setOnTouchListener(ShutdownAddressTouchListener(this, 2))
        viewBinding.inputLayoutStreet.editText?.setOnTouchListener(ShutdownAddressTouchListener(this, 1))
        viewBinding.inputLayoutHouse.editText?.setOnTouchListener(ShutdownAddressTouchListener(this, 0))

        viewBinding.imageViewCancelAction.setOnClick {
            viewModel.cancel()
        }

        viewBinding.buttonSave.setOnClick {
            viewModel.confirmAction()
        }

        viewBinding.buttonCancel.setOnClick {
            viewModel.cancel()
        }

        // Captured once so the collectors below use this view's binding for their whole run.
        val binding = viewBinding

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled
            // when it falls below.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted state goes to a collector that holds this fragment and binding and
                // updates the form's views.
                viewModel.stateReadOnly.collect(ShutdownAddressStateCollector(this@ShutdownAddressActionFragment, binding))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Effects are handled one at a time as they arrive; subtypes not matched below are
                // ignored.
                viewModel.singleEventFlow.collect { data ->
                    when (data) {
                        is UiEffect.OpenCitySearch -> {
                            // The city search starts from the selected region's name.
                            findNavController().navigate(
                                ShutdownAddressActionFragmentDirections.actionDialogCity(
                                    data.regionName
                                )
                            )
                        }
                        is UiEffect.OpenStreetSearch -> {
                            // The street search starts from the selected city, which may be null.
                            findNavController().navigate(
                                ShutdownAddressActionFragmentDirections.actionDialogStreet(data.city)
                            )
                        }
                        is UiEffect.OpenHouseSearch -> {
                            findNavController().navigate(
                                ShutdownAddressActionFragmentDirections.actionDialogHouse(data.street)
                            )
                        }
                        is UiEffect.NavigateUp -> {
                            // Closes the form the same way as a saved address or a cancel.
                            findNavController().popBackStack()
                        }
                        is UiEffect.SetRegionFocus -> {
                            // Moves focus to the region dropdown.
                            binding.dropDownRegion.requestFocus()
                        }
                        // A saved address and cancel close the form; the address list reloads as it resumes.
                        is AddressAddedAction, is AddressEditedAction, is CancelAction -> findNavController().popBackStack()
                        is MissingFieldsAction -> data.fields.forEach { field ->
                            when (field as AddressField) {
                                // The region error goes on the dropdown with its own message,
                                // while city, street and house share one message. A picked city,
                                // street or house clears its own error in onCreate, but nothing
                                // here clears the region error.
                                AddressField.Region -> binding.dropDownRegion.error = getString(R.string.error_region_dropdown_empty)
                                AddressField.City -> binding.inputLayoutCity.error = getString(R.string.error_all_text_inputs_empty)
                                AddressField.Street -> binding.inputLayoutStreet.error = getString(R.string.error_all_text_inputs_empty)
                                AddressField.House -> binding.inputLayoutHouse.error = getString(R.string.error_all_text_inputs_empty)
                            }
                        }
                        is ShowErrorState -> requireView().showErrorSnackbar(data.throwable)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Lists the fragment's viewBinding and viewModel properties in that order for code that reads
     * them by reflection.
     */
    companion object {
        /** The fragment's delegated properties, as the state collector reads them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ShutdownAddressActionFragment::viewBinding,
            ShutdownAddressActionFragment::viewModel,
        )
    }
}

/**
 * The search dialogs of the address form as navigation actions, each carrying what its search
 * starts from.
 */
class ShutdownAddressActionFragmentDirections private constructor() {
    /**
     * Each factory puts the search's starting value under the key its dialog reads: "regionName"
     * as a string, or "city" or "street" as a serializable that may be null.
     */
    companion object {
        fun actionDialogCity(regionName: String): androidx.navigation.NavDirections =
            SearchDirections(R.id.action_addressActionFragment_to_findCityDialog, android.os.Bundle().apply { putString("regionName", regionName) })

        fun actionDialogStreet(city: ShutdownAddressCity?): androidx.navigation.NavDirections =
            SearchDirections(R.id.action_addressActionFragment_to_findStreetDialog, android.os.Bundle().apply { putSerializable("city", city) })

        fun actionDialogHouse(street: ShutdownAddressStreet?): androidx.navigation.NavDirections =
            SearchDirections(R.id.action_addressActionFragment_to_findHouseDialog, android.os.Bundle().apply { putSerializable("street", street) })
    }

    /**
     * A plain NavDirections holder: NavController.navigate reads actionId to pick the destination
     * and passes arguments to the dialog.
     */
    private class SearchDirections(
        override val actionId: Int,
        override val arguments: android.os.Bundle,
    ) : androidx.navigation.NavDirections
}
