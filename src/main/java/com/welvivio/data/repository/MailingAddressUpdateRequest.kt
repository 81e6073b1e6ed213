/*
 * Converts a domain Address into an update DTO and sends it as the mailing address for one order.
 */
package com.welvivio.data.repository

import app.address.Address
import app.remote.api.EnergyOrderApi
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import com.welvivio.data.remote.dto.energy_order.UpdateMailingAddressDto
import retrofit2.Response

internal suspend fun mailingAddressUpdateRequest(
    api: EnergyOrderApi, orderId: Int, mailingAddress: Address
): Response<EnergyOrderDto> {
    // Arguments are positional, so their order must match UpdateMailingAddressDto's constructor;
    // nested references are sent as ids (street type as its code), and a missing one becomes null.
    val dto = UpdateMailingAddressDto(
        mailingAddress.region?.id,
        mailingAddress.district?.id,
        mailingAddress.localityType?.id,
        mailingAddress.localityName,
        mailingAddress.streetType?.code,
        mailingAddress.streetName,
        mailingAddress.house,
        mailingAddress.building,
        mailingAddress.apartment,
        mailingAddress.postalCode
    )
    // The raw response is returned unchecked.
    return api.updateMailingAddress(orderId, dto)
}
