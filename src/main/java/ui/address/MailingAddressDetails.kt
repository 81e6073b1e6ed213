package ui.address

import app.address.Address
import app.address.StreetType
import com.welvivio.domain.models.energy_common.District
import com.welvivio.domain.models.energy_common.LocalityType
import com.welvivio.domain.models.energy_common.Region

/**
 * The mailing address form: the address, the lists to choose from and one validity flag per
 * field. Kotlin copy of MailingAddressDetails.java (same defaults: an empty address, empty lists,
 * every field valid), so that the screens can copy it by name.
 */
data class MailingAddressDetails(
    @JvmField val address: Address = Address(null, null, null, null, "", "", "", "", "", "", ""),
    @JvmField val regions: List<Region> = emptyList(),
    @JvmField val districts: List<District> = emptyList(),
    @JvmField val localityTypes: List<LocalityType> = emptyList(),
    @JvmField val streetTypes: List<StreetType> = emptyList(),
    @JvmField val isRegionValid: Boolean = true,
    @JvmField val isDistrictValid: Boolean = true,
    @JvmField val isLocalityNameValid: Boolean = true,
    @JvmField val isStreetNameValid: Boolean = true,
    @JvmField val isHouseValid: Boolean = true,
    @JvmField val isBuildingValid: Boolean = true,
    @JvmField val isApartmentValid: Boolean = true,
    @JvmField val isPostalCodeValid: Boolean = true,
)
