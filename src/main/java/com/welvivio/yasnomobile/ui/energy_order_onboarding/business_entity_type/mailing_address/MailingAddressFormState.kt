package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.address.Address
import com.welvivio.domain.models.energy_common.District
import com.welvivio.domain.models.energy_common.LocalityType
import com.welvivio.domain.models.energy_common.Region
import kotlin.properties.ReadOnlyProperty
import com.welvivio.core_ui.views.binding.viewBindingFragment as bindingOfFragment

/** A street type of the address (street, avenue, ...), as the street type drop-down lists it. */
typealias StreetType = app.address.StreetType

/** Whether the text of one field passes that field's rule. */
data class InputValidity(val isInputValid: Boolean)

/** The texts of the form's fields, as the screen shows them. */
data class MailingAddressStateProperty(
    val locality: String,
    val streetName: String,
    val streetNumber: String,
    val buildingNumber: String,
    val apartment: String,
    val postalCode: String,
)

/**
 * What the user edits: the address, and whether the district was picked from its drop-down (a
 * picked district counts as valid at once).
 */
data class MailingAddressData(
    val address: Address,
    val districtChanged: Boolean = false,
)

/**
 * One picture of the form: the field texts, the lists of the four drop-downs, and per text field
 * whether its text is valid now, whether it can be edited, and whether its error message is shown
 * (after a save found the field invalid).
 */
data class MailingAddressFormState(
    val stateProperty: MailingAddressStateProperty,
    val regions: List<Region>,
    val districts: List<District>,
    val localityTypes: List<LocalityType>,
    val streetTypes: List<StreetType>,
    val localityInputValid: InputValidity,
    val streetNameInputValid: InputValidity,
    val streetNumberInputValid: InputValidity,
    val buildingNumberInputValid: InputValidity,
    val apartmentInputValid: InputValidity,
    val postalCodeInputValid: InputValidity,
    val localityFieldEnabled: Boolean,
    val streetFieldEnabled: Boolean,
    val houseFieldEnabled: Boolean,
    val buildingFieldEnabled: Boolean,
    val apartmentFieldEnabled: Boolean,
    val postalCodeFieldEnabled: Boolean,
    val showLocalityError: Boolean,
    val showStreetError: Boolean,
    val showHouseError: Boolean,
    val showBuildingError: Boolean,
    val showApartmentError: Boolean,
    val showPostalCodeError: Boolean,
)

/** Binds the fragment's view with [viewBindingFactory], e.g. `FooBinding::bind`. */
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(
    viewBindingFactory: (View) -> T,
): ReadOnlyProperty<F, T> =
    bindingOfFragment(viewBindingProvider = viewBindingFactory)
