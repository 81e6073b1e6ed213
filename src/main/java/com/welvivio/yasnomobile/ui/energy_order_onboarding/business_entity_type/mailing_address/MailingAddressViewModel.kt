/*
 * Runs a mailing-address form for one order. It loads the details for the saved order id, keeps
 * them in a Compose state holder and publishes them as Loading or LoadedData states. The `state`
 * flow turns each of those states into a form model. Field edits and region picks copy the held
 * details and publish them again. Saving validates every field, focuses the first invalid one, and
 * calls the updater only when all fields pass; it then navigates back on success or sends an error
 * event on failure.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_common.Region
import ui.address.MailingAddressDetails
import com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase
import com.welvivio.domain.use_case.energy_orders.mailing_address.GetMailingAddressDetails
import com.welvivio.domain.use_case.energy_orders.mailing_address.MailingAddressUpdater
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Starts in Loading until the first details arrive; every method below reads and writes the single
 * holder declared next.
 */
class MailingAddressViewModel(
    private val getMailingAddressDetails: GetMailingAddressDetails,
    private val orderFlowUseCase: OrderFlowUseCase,
    private val updateMailingAddress: MailingAddressUpdater,
    private val savedState: SavedStateHandle
): BaseViewModel<MailingAddressState, MailingAddressEvent>(Loading.INSTANCE) {


    /**
     * The latest details, including the validity flags. Edits, saves and `formState` read this
     * holder, while published states carry only snapshots of it.
     */
    private var mailingAddressDetailsState = mutableStateOf(MailingAddressDetails())

    val mailingAddressDetails: MailingAddressDetails
        get() = mailingAddressDetailsState.value

    init {
        // Loads the details on the IO dispatcher; the saved state must contain "orderId", or the
        // `!!` throws inside this coroutine.
        viewModelScope.launch(Dispatchers.IO) {

            getMailingAddressDetails.invoke(savedState.get<Int>("orderId")!!)
                .onStart {
                    // Locks the form before the first value arrives, because `formState` disables
                    // the fields while the state is Loading.
                    emitState(Loading.INSTANCE)
                }
                .catch { e ->
                    sendSingleEvent(ErrorEvent(e))
                }
                .collectLatest { mailingAddressDetails ->
                    mailingAddressDetailsState.value = mailingAddressDetails
                    // Each new emission replaces the held details, so a later emission overwrites
                    // any edits made since.
                    emitState(LoadedData(mailingAddressDetails))
                }
        }
    }

    /**
     * House uses `streetLengthRange`, building uses `cityLengthRange` and apartment uses
     * `stateLengthRange`. The length is taken after trimming, so the house needs 1 to 5 characters
     * ("12A" passes, "" fails), while building and apartment may be empty.
     */
    companion object {
        val streetLengthRange = 1..5
        val cityLengthRange = 0..5
        val stateLengthRange = 0..5
    }

    /**
     * Computes every flag, stores them in the holder, focuses the first failing field and
     * publishes the result; it returns true only when all eight checks pass.
     */
    private suspend fun validateMailingAddressDetails(
        mailingAddressDetails: MailingAddressDetails
    ): Boolean {

        // Region and district are checked only for being non-null.
        val regionIsValid = mailingAddressDetails.address.region != null

        val districtIsValid = mailingAddressDetails.address.district != null

        // Trimming first means " Kyiv " is checked as "Kyiv", and input made only of spaces
        // becomes empty and fails.
        val localityNameValue = mailingAddressDetails.address.localityName.trim()
        val localityNameIsValid = localityNameValue.isAllowedText() &&
                localityNameValue.isNotEmpty()

        val streetNameValue = mailingAddressDetails.address.streetName.trim()
        val streetNameIsValid = streetNameValue.isAllowedText() &&
                streetNameValue.isNotEmpty()

        val houseValue = mailingAddressDetails.address.house.trim()
        val houseIsValid = houseValue.isAllowedText() &&
                houseValue.length in streetLengthRange

        val buildingValue = mailingAddressDetails.address.building.trim()
        val buildingIsValid = buildingValue.isAllowedText() &&
                buildingValue.length in cityLengthRange

        val apartmentValue = mailingAddressDetails.address.apartment.trim()
        val apartmentIsValid = apartmentValue.isAllowedText() &&
                apartmentValue.length in stateLengthRange

        val postalCodeValue = mailingAddressDetails.address.postalCode.trim()
        // The postal code must be exactly five digits after trimming: "01001" passes, while "0100"
        // and "0100a" fail.
        val postalCodeIsValid = postalCodeValue.all { it.isDigit() } &&
                postalCodeValue.length == 5

        // Copies the argument, not the holder, and stores the result in the holder.
        mailingAddressDetailsState.value = mailingAddressDetails.copy(
            isRegionValid = regionIsValid,
            isDistrictValid = districtIsValid,
            isLocalityNameValid = localityNameIsValid,
            isStreetNameValid = streetNameIsValid,
            isHouseValid = houseIsValid,
            isBuildingValid = buildingIsValid,
            isApartmentValid = apartmentIsValid,
            isPostalCodeValid = postalCodeIsValid,
        )
        // Move the focus to the first invalid field
        when {
            // The branch order sets priority: only the first invalid field, in form order,
            // receives focus.
            !regionIsValid -> sendSingleEvent(FocusEvent.focusRegion)
            !districtIsValid -> sendSingleEvent(FocusEvent.focusDistrict)
            !localityNameIsValid -> sendSingleEvent(FocusEvent.focusLocalityName)
            !streetNameIsValid -> sendSingleEvent(FocusEvent.focusStreetName)
            !houseIsValid -> sendSingleEvent(FocusEvent.focusHouse)
            !buildingIsValid -> sendSingleEvent(FocusEvent.focusBuilding)
            !apartmentIsValid -> sendSingleEvent(FocusEvent.focusApartment)
            !postalCodeIsValid -> sendSingleEvent(FocusEvent.focusPostalCode)
        }
        // Publishes the holder that was just written, so the error flags reach the `state` flow.
        emitState(LoadedData(this.mailingAddressDetails))
        return regionIsValid && districtIsValid &&
                localityNameIsValid && streetNameIsValid &&
                houseIsValid && buildingIsValid && apartmentIsValid && postalCodeIsValid
    }

    /**
     * Accepts letters, digits, space, slash, comma, period and hyphen. An empty string passes
     * vacuously, so callers add their own emptiness or length check.
     */
    private fun String.isAllowedText() = all {
        it.isLetterOrDigit() || it in " /,.-"
    }

    private fun updateMailingAddressDetailsState(
        newMailingAddressDetails: MailingAddressDetails
    ) {
        // Runs in a coroutine because publishing goes through `emitState`. The holder is written
        // inside that coroutine, before the state is published.
        viewModelScope.launch {
            mailingAddressDetailsState.value = newMailingAddressDetails
            emitState(LoadedData(mailingAddressDetails))
        }
    }

    fun updateCurrentRegion(region: Region, valid: Boolean) {
        viewModelScope.launch {
            // Clears the district, because the district belonged to the previous region.
            val newAddress = mailingAddressDetails.address.copy(
                region = region,
                district = null
            )
            // The list returned for the region's id becomes the district choices.
            val regionList = orderFlowUseCase.execute(orderId = region.id)
            updateMailingAddressDetailsState(
                mailingAddressDetails.copy(
                    address = newAddress,
                    isRegionValid = valid,
                    districts = regionList,
                )
            )
        }
    }

    fun saveMailingAddress() {
        viewModelScope.launch {
            // When validation fails, nothing is saved; the focus event and the error flags have
            // already been sent.
            if (!validateMailingAddressDetails(mailingAddressDetails))
                return@launch
            try {
                // Publishing Loading disables the fields for the duration of the update call.
                emitState(Loading.INSTANCE)
                updateMailingAddress.updateMailingAddress(
                    orderId = savedState.get<Int>("orderId")!!,
                    mailingAddressDetails = mailingAddressDetails)
                emitState(LoadedData(mailingAddressDetails))
                // Navigation happens only after the update returns without throwing.
                sendSingleEvent(FocusEvent.navigateBack)
            } catch (e: Throwable) {
                // Publishes LoadedData again so the fields unlock, then reports the error.
                emitState(LoadedData(mailingAddressDetails))
                sendSingleEvent(ErrorEvent(e))
            }

        }
    }

    /**
     * Applies the change to the current holder value and publishes the result. Validity flags are
     * left untouched, so error messages stay as the last save set them.
     */
    private fun updateAddress(update: (ui.address.MailingAddressDetails) -> ui.address.MailingAddressDetails) {
        updateMailingAddressDetailsState(update(mailingAddressDetails))
    }

    /**
     * The text-change handlers below each replace one address field. The live `InputValidity` in
     * `formState` checks the new text, but the `show*Error` flags do not change until the next
     * save.
     */
    fun onInputLocalityNameChanges(locality: String) =
        updateAddress { it.copy(address = it.address.copy(localityName = locality)) }

    fun onInputStreetNameChanges(street: String) =
        updateAddress { it.copy(address = it.address.copy(streetName = street)) }

    fun onInputHouseChanges(house: String) =
        updateAddress { it.copy(address = it.address.copy(house = house)) }

    fun onInputBuildingChanges(building: String) =
        updateAddress { it.copy(address = it.address.copy(building = building)) }

    fun onInputApartmentChanges(apartment: String) =
        updateAddress { it.copy(address = it.address.copy(apartment = apartment)) }

    fun onInputPostalCodeChanges(postalCode: String) =
        updateAddress { it.copy(address = it.address.copy(postalCode = postalCode)) }

    /** Saves the address after checking it, as saveMailingAddress does. */
    fun onClickSave() = saveMailingAddress()

    /** Leaves the screen without saving. */
    fun onClickCancel() {
        // Sends the event without validating or saving the edits.
        viewModelScope.launch { sendSingleEvent(MailingAddressEvent.NavigateBackStack) }
    }

    /** Leaves the screen without saving, as cancel does. */
    fun onClickClose() = onClickCancel()

    /** The one-off events as the screen collects them. */
    val singleEvent get() = singleEventFlow

    /** Whether the user picked the district from its drop-down. */
    private var districtChanged = false

    /** The address being edited, with whether its district was picked from the drop-down. */
    fun currentData(): MailingAddressData = MailingAddressData(mailingAddressDetails.address, districtChanged)

    /**
     * Takes the edited address. A district picked from the drop-down is valid at once; the other
     * flags stay as the last save check set them.
     */
    fun updateData(data: MailingAddressData) {
        // The flag is kept so that `currentData` reports it back.
        districtChanged = data.districtChanged
        val details = mailingAddressDetails
        // District validity is recomputed only when the district was picked from the drop-down: a
        // non-null pick becomes valid and a null pick becomes invalid. Otherwise the last stored
        // flag stays.
        updateMailingAddressDetailsState(
            details.copy(
                address = data.address,
                isDistrictValid = if (data.districtChanged) data.address.district != null else details.isDistrictValid,
            )
        )
    }

    /**
     * The form as the screen draws it, one item per state: the loaded details (the fields are
     * locked while loading or saving), with each field's text checked by the rules of the save.
     */
    val state: Flow<MailingAddressFormState> = stateReadOnly.map { current ->
        val details = (current as? LoadedData)?.mailingAddressDetails ?: mailingAddressDetails
        // Any state other than LoadedData, such as Loading, falls back to the holder. Only Loading
        // makes the form non-editable.
        formState(details, editable = current !is Loading)
    }

    /**
     * Builds two kinds of validity. The `InputValidity` values are recomputed from the current
     * text with the same rules as the save check, while the `show*Error` values come from the
     * flags stored by the last check. For example, typing "123456" into the house field makes
     * `streetNumberInputValid` false at once, but `showHouseError` stays false until the user
     * saves.
     */
    private fun formState(details: MailingAddressDetails, editable: Boolean): MailingAddressFormState {
        val address = details.address
        // A region with an administrative center fixes the locality, which then cannot be edited.
        val administrativeCenter = address.region?.administrativeCenter
        val locality = administrativeCenter?.localityName ?: address.localityName
        val localityValue = locality.trim()
        val streetNameValue = address.streetName.trim()
        val houseValue = address.house.trim()
        val buildingValue = address.building.trim()
        val apartmentValue = address.apartment.trim()
        val postalCodeValue = address.postalCode.trim()
        // Maps house to `streetNumber` and building to `buildingNumber`. The locality shown is the
        // possibly replaced one, while the other fields are shown untrimmed.
        return MailingAddressFormState(
            stateProperty = MailingAddressStateProperty(
                locality = locality,
                streetName = address.streetName,
                streetNumber = address.house,
                buildingNumber = address.building,
                apartment = address.apartment,
                postalCode = address.postalCode,
            ),
            regions = details.regions,
            districts = details.districts,
            localityTypes = details.localityTypes,
            streetTypes = details.streetTypes,
            localityInputValid = InputValidity(localityValue.isAllowedText() && localityValue.isNotEmpty()),
            streetNameInputValid = InputValidity(streetNameValue.isAllowedText() && streetNameValue.isNotEmpty()),
            streetNumberInputValid = InputValidity(houseValue.isAllowedText() && houseValue.length in streetLengthRange),
            buildingNumberInputValid = InputValidity(buildingValue.isAllowedText() && buildingValue.length in cityLengthRange),
            apartmentInputValid = InputValidity(apartmentValue.isAllowedText() && apartmentValue.length in stateLengthRange),
            postalCodeInputValid = InputValidity(postalCodeValue.all { it.isDigit() } && postalCodeValue.length == 5),
            localityFieldEnabled = editable && administrativeCenter == null,
            streetFieldEnabled = editable,
            houseFieldEnabled = editable,
            buildingFieldEnabled = editable,
            apartmentFieldEnabled = editable,
            postalCodeFieldEnabled = editable,
            showLocalityError = !details.isLocalityNameValid,
            showStreetError = !details.isStreetNameValid,
            showHouseError = !details.isHouseValid,
            showBuildingError = !details.isBuildingValid,
            showApartmentError = !details.isApartmentValid,
            showPostalCodeError = !details.isPostalCodeValid,
        )
    }
}
