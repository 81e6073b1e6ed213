package app.address

import com.welvivio.domain.models.energy_common.District
import com.welvivio.domain.models.energy_common.LocalityType
import com.welvivio.domain.models.energy_common.Region

/**
 * A postal address of an energy order. Region, district, locality type and street type may be
 * missing; the text parts are never null. Kotlin copy of Address.java, so that the screens can
 * build and copy it by name.
 */
data class Address(
    @JvmField val region: Region?,
    @JvmField val district: District?,
    @JvmField val localityType: LocalityType?,
    @JvmField val streetType: StreetType?,
    @JvmField val localityName: String,
    @JvmField val streetName: String,
    @JvmField val house: String,
    @JvmField val building: String,
    @JvmField val apartment: String,
    @JvmField val postalCode: String,
    @JvmField val formattedAddress: String,
)
