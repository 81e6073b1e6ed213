/*
 * Converts regions and addresses between three forms: server DTOs become domain regions or stored
 * entities, and stored entities become domain addresses. The JvmName gives Java callers the class
 * name AddressMappers. The address converters lean on the region ones: dtoToAddressEntity calls
 * dtoToRegionEntity, entityToAddress calls entityToRegion, and toAddressEntity only forwards to
 * dtoToAddressEntity.
 */
@file:JvmName("AddressMappers")

package mapping

import app.address.Address
import app.address.AdministrativeCenter
import app.address.StreetType
import com.welvivio.data.local.database.energy_order.AddressEntity
import com.welvivio.data.local.database.energy_order.AdministrativeCenterEntity
import com.welvivio.data.local.database.energy_order.DistrictEntity
import com.welvivio.data.local.database.energy_order.LocalityTypeEntity
import com.welvivio.data.local.database.energy_order.RegionEntity
import com.welvivio.data.local.database.energy_order.StreetTypeEntity
import com.welvivio.data.remote.dto.energy_order.address.AddressDto
import com.welvivio.data.remote.dto.energy_order.address.RegionDto
import com.welvivio.domain.models.energy_common.District
import com.welvivio.domain.models.energy_common.LocalityType
import com.welvivio.domain.models.energy_common.Region

/**
 * Conversions of regions and addresses between the remote DTOs, the stored entities and the domain
 * models of an energy order. Nested parts that are absent stay null.
 */
fun entityToRegion(entity: RegionEntity): Region = Region(
    entity.id,
    entity.value,
    entity.administrativeCenter?.let {
        // The locality type is mapped on its own, so a center without a type keeps its locality
        // name and gets a null type.
        AdministrativeCenter(it.localityType?.let { type -> LocalityType(type.id, type.value) }, it.localityName)
    }
)

/**
 * Same shape as entityToRegion, read from the DTO, so a region from the server and a stored one
 * give equal domain values.
 */
fun dtoToRegion(dto: RegionDto): Region = Region(
    dto.id,
    dto.value,
    dto.administrativeCenter?.let {
        AdministrativeCenter(it.localityType?.let { type -> LocalityType(type.id, type.value) }, it.localityName)
    }
)

fun dtoToRegionEntity(dto: RegionDto): RegionEntity = RegionEntity(
    dto.id,
    dto.value,
    dto.administrativeCenter?.let {
        AdministrativeCenterEntity(it.localityType?.let { type -> LocalityTypeEntity(type.id, type.value) }, it.localityName)
    }
)

/**
 * Arguments are positional and must follow the Address constructor's order; a swap between two
 * fields of the same type would still compile and mix them.
 */
fun entityToAddress(entity: AddressEntity): Address = Address(
    entity.region?.let { entityToRegion(it) },
    entity.district?.let { District(it.id, it.value) },
    entity.localityType?.let { LocalityType(it.id, it.value) },
    entity.streetType?.let { StreetType(it.id, it.value) },
    entity.localityName,
    entity.streetName,
    entity.house,
    entity.building,
    entity.apartment,
    entity.postalCode,
    entity.formattedAddress
)

/**
 * Follows the same field order that entityToAddress reads, so an address stored here reads back
 * field for field.
 */
fun dtoToAddressEntity(dto: AddressDto): AddressEntity = AddressEntity(
    dto.region?.let { dtoToRegionEntity(it) },
    dto.district?.let { DistrictEntity(it.id, it.value) },
    dto.localityType?.let { LocalityTypeEntity(it.id, it.value) },
    dto.streetType?.let { StreetTypeEntity(it.id, it.value) },
    dto.localityName,
    dto.streetName,
    dto.house,
    dto.building,
    dto.apartment,
    dto.postalCode,
    dto.formattedAddress
)

/**
 * Extension form of dtoToAddressEntity, for use in call chains.
 */
fun AddressDto.toAddressEntity(): AddressEntity = dtoToAddressEntity(this)
