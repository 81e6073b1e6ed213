/*
 * Shows a mailing-address form and keeps it in step with MailingAddressViewModel in both
 * directions. Text edits, dropdown choices and button taps go to the view model. While the view is
 * at least STARTED, one coroutine applies each emitted state to the dropdowns and input layouts,
 * and another turns single events into navigation. Dropdown picks either call updateCurrentRegion
 * or copy the view model's current data with a changed address and hand it back through
 * updateData.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.views.YasnoTextInputLayout
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.energy_common.District
import com.welvivio.domain.models.energy_common.LocalityType
import com.welvivio.domain.models.energy_common.Region
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentMailingAddressBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MailingAddressFragment: Hilt_MailingAddressFragment<MailingAddressState, MailingAddressEvent, FragmentMailingAddressBinding, MailingAddressViewModel>() {

    /**
     * The delegate is built lazily, so the view model is created on first access to either
     * viewModel or createViewModel, and both return the same instance.
     */
    private val viewModelDelegate = viewModels<MailingAddressViewModel>()
    override val viewModel: MailingAddressViewModel get() = viewModelDelegate.value
    private val viewBinding: FragmentMailingAddressBinding by viewBindingFragment(
        viewBindingFactory = FragmentMailingAddressBinding::bind,
    )
    override fun createViewModel(): MailingAddressViewModel {
        return viewModelDelegate.value
    }

    /**
     * A new ScreenViewEvent is built on every read, always for the same analytics screen.
     */
    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(
            AnalyticsScreen.yourCompanyEE3MailingAddress
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            buttonCancel.setOnClickListener {
                createViewModel().onClickCancel()
            }

            // Each text watcher passes a null Editable on as an empty string, so the view model
            // always gets a non-null value. These watchers also fire when updateInputLayout writes
            // text back into a field.
            inputLocalityName.doAfterTextChanged { locality ->
                createViewModel().onInputLocalityNameChanges(locality = locality?.toString().orEmpty())
            }
            inputStreetName.doAfterTextChanged { street ->
                createViewModel().onInputStreetNameChanges(street = street?.toString().orEmpty())
            }
            inputHouse.doAfterTextChanged { house ->
                createViewModel().onInputHouseChanges(house = house?.toString().orEmpty())
            }
            inputBuilding.doAfterTextChanged { building ->
                createViewModel().onInputBuildingChanges(building = building?.toString().orEmpty())
            }
            inputApartment.doAfterTextChanged { apartment ->
                createViewModel().onInputApartmentChanges(apartment = apartment?.toString().orEmpty())
            }
            inputPostalCode.doAfterTextChanged { postalCode ->
                createViewModel().onInputPostalCodeChanges(postalCode = postalCode?.toString().orEmpty())
            }

            buttonSave.setOnClickListener {
                createViewModel().onClickSave()
            }

            imageClose.setOnClickListener {
                createViewModel().onClickClose()
            }
        }

        // This starts the collectors only after every listener is attached, so the first state
        // applied to the fields already reaches the view model through the watchers.
        viewBinding.handleStates()
    }

    private fun FragmentMailingAddressBinding.handleStates() {
        // State and events are collected in separate coroutines because each collect suspends for
        // as long as its flow is active. Under one launch, the second collect would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return. At
            // that point the current state is applied to the whole form again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                createViewModel().state.collect { state ->
                    val stateProperty = state.stateProperty

                    // Every state emission passes the lists to setItems again, even when the lists
                    // have not changed.
                    updateRegionsDropDown(state.regions)
                    updateDistrictsDropDown(state.districts)
                    updateLocalityTypesDropDown(state.localityTypes)
                    updateStreetTypeDropDown(state.streetTypes)

                    updateInputLayout(
                        layout = inputLayoutLocality,
                        text = stateProperty.locality,
                        isValid = state.localityInputValid.isInputValid,
                        isEnabled = state.localityFieldEnabled,
                        showError = state.showLocalityError,
                    )
                    updateInputLayout(
                        layout = inputLayoutStreet,
                        text = stateProperty.streetName,
                        isValid = state.streetNameInputValid.isInputValid,
                        isEnabled = state.streetFieldEnabled,
                        showError = state.showStreetError,
                    )
                    updateInputLayout(
                        layout = inputLayoutHouse,
                        text = stateProperty.streetNumber,
                        isValid = state.streetNumberInputValid.isInputValid,
                        isEnabled = state.houseFieldEnabled,
                        showError = state.showHouseError,
                    )
                    updateInputLayout(
                        layout = inputLayoutBuilding,
                        text = stateProperty.buildingNumber,
                        isValid = state.buildingNumberInputValid.isInputValid,
                        isEnabled = state.buildingFieldEnabled,
                        showError = state.showBuildingError,
                    )
                    updateInputLayout(
                        layout = inputLayoutApartment,
                        text = stateProperty.apartment,
                        isValid = state.apartmentInputValid.isInputValid,
                        isEnabled = state.apartmentFieldEnabled,
                        showError = state.showApartmentError,
                    )
                    updateInputLayout(
                        layout = inputLayoutPostalCode,
                        text = stateProperty.postalCode,
                        isValid = state.postalCodeInputValid.isInputValid,
                        isEnabled = state.postalCodeFieldEnabled,
                        showError = state.showPostalCodeError,
                    )
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                createViewModel().singleEvent.collect {
                    when(it) {
                        // The view model decides which of the two forward routes to take. Both
                        // back-style events only pop the back stack.
                        MailingAddressEvent.NavigateNext -> {
                            findNavController().navigate(R.id.mailingAddressToAccountEmailPhone)
                        }
                        MailingAddressEvent.NavigateNextBill -> {
                            findNavController().navigate(R.id.mailingAddressToBillReceiver)
                        }
                        MailingAddressEvent.NavigateBackStack -> {
                            findNavController().popBackStack()
                        }
                        // This branch does the same as NavigateBackStack.
                        FocusEvent.navigateBack -> findNavController().popBackStack()
                    }
                }
            }
        }
    }

    private fun FragmentMailingAddressBinding.updateRegionsDropDown(regions: List<Region>) {
        dropDownRegion.apply {
            // Choosing a region goes through updateCurrentRegion with true, not through a direct
            // copy of the current data like the other dropdowns.
            setItems(regions) { region: Region ->
                createViewModel().updateCurrentRegion(region, true)
            }
        }
    }

    private fun FragmentMailingAddressBinding.updateDistrictsDropDown(districts: List<District>) {
        dropDownDistricts.apply {
            setItems(districts) { district: District ->
                val model = createViewModel()
                // currentData() is read fresh inside the callback, so the copy starts from the
                // data as it is at the moment of the pick, not when the items were set.
                val address = model.currentData().address.copy(district = district)
                // Only a district pick sets districtChanged to true. Locality-type and street-type
                // picks leave that flag as it is in the current data.
                model.updateData(model.currentData().copy(address = address, districtChanged = true))
            }
        }
    }

    private fun FragmentMailingAddressBinding.updateLocalityTypesDropDown(localityTypes: List<LocalityType>) {
        dropDownLocality.apply {
            setItems(localityTypes) { localityType: LocalityType ->
                val model = createViewModel()
                val address = model.currentData().address.copy(localityType = localityType)
                model.updateData(model.currentData().copy(address = address))
            }
        }
    }

    private fun FragmentMailingAddressBinding.updateStreetTypeDropDown(streetTypes: List<StreetType>) {
        dropDownStreetType.apply {
            setItems(streetTypes) { streetType: StreetType ->
                val model = createViewModel()
                val address = model.currentData().address.copy(streetType = streetType)
                model.updateData(model.currentData().copy(address = address))
            }
        }
    }

    /**
     * Fields are checked in order: isValid first, then showError, and isEnabled is applied in
     * every case.
     */
    private fun updateInputLayout(
        layout: YasnoTextInputLayout,
        text: String?,
        isValid: Boolean,
        isEnabled: Boolean,
        showError: Boolean,
    ) {
        // A valid field turns the error off entirely. An invalid field with showError false keeps
        // error enabled but clears the message. With showError true, the message depends on
        // whether text is present.
        when {
            isValid -> layout.isErrorEnabled = false
            !showError -> {
                // hide error
                layout.error = null
                layout.isErrorEnabled = true
            }
            else -> {
                // show error
                layout.error = when {
                    // Example: text "12a" that fails validation shows the invalid-format message,
                    // while null or "" shows the empty-field message.
                    text.isNullOrEmpty().not() -> getString(R.string.error_all_text_inputs_invalid_format)
                    else -> getString(R.string.error_all_text_inputs_empty)
                }
            }
        }
        // Both the layout and its inner EditText are enabled or disabled, so a disabled field can
        // neither be focused nor typed into.
        layout.isEnabled = isEnabled
        layout.editText?.let {
            it.isEnabled = isEnabled
            // Text is compared before writing, because setText fires the doAfterTextChanged
            // watcher. Without this check, each keystroke would echo back from the state and
            // rewrite the field.
            val currentText = it.text.toString()
            if (text != currentText) {
                it.setText(text)
                // The cursor is moved to the end because setText would otherwise leave it at the
                // start of the new text.
                it.setSelection(it.length())
            }
        }
    }
}
