package com.welvivio.data.repository

import app.address.Address
import app.remote.api.EnergyOrderApi
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import com.welvivio.data.remote.dto.energy_order.UpdateMailingAddressDto
import retrofit2.Response

internal suspend fun mailingAddressUpdateRequest(
    api: EnergyOrderApi, orderId: Int, mailingAddress: Address
): Response<EnergyOrderDto> {
    // Nested parts send only their id or code, and a missing part becomes null. The apartment
    // value is sent as flat.
    val dto = UpdateMailingAddressDto(
        regionId = mailingAddress.region?.id,
        districtId = mailingAddress.district?.id,
        localityTypeId = mailingAddress.localityType?.id,
        localityName = mailingAddress.localityName,
        streetTypeCode = mailingAddress.streetType?.code,
        streetName = mailingAddress.streetName,
        house = mailingAddress.house,
        building = mailingAddress.building,
        flat = mailingAddress.apartment,
        postalCode = mailingAddress.postalCode
    )
    return api.updateMailingAddress(orderId, dto)
}
