package com.welvivio.data.repository

import app.remote.api.ShutdownApi
import com.welvivio.data.remote.dto.shutdown.RegionOutageDto
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressCityDto
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressDto
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressPlanDto
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressRegionDto
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressStreetDto
import com.welvivio.data.remote.dto.shutdown.ShutdownSaveAddressDto
import com.welvivio.data.remote.dto.shutdown.ShutdownsTwoDayPlanDto
import com.welvivio.domain.repository.BlackoutRepository
import retrofit2.Response

/**
 * Thin pass-through to the API: HTTP error codes come back inside the Response for callers to
 * check, and network failures propagate as exceptions.
 */
class BlackoutRepositoryImpl(private val blackoutApi: ShutdownApi) : BlackoutRepository {

    override suspend fun loadTwoDaysPlan(addressId: Int): Response<ShutdownsTwoDayPlanDto> =
        blackoutApi.getTwoDayPlannedOutages(addressId)

    /**
     * Group ids go to the API as text; a null subGroupId stays null instead of becoming the string
     * "null".
     */
    override suspend fun loadProbableSchedule( regionId: Int, dsoId: Int,
        groupId: Int, subGroupId: Int?
    ): Response<Map<String, RegionOutageDto>> =
        blackoutApi.getProbableOutages(regionId, dsoId, groupId.toString(), subGroupId?.toString())

    override suspend fun loadAddresses(): Response<List<ShutdownAddressDto>> =
        blackoutApi.getShutdownAddresses()

    override suspend fun queryHouses(
        regionId: Int,
        cityId: Int?,
        streetId: Int,
        query: String
    ): Response<List<ShutdownAddressStreetDto>> =
        blackoutApi.getAddressHouses(regionId, cityId, streetId, query)

    override suspend fun queryCities(regionId: Int, query: String): Response<List<ShutdownAddressCityDto>> =
        blackoutApi.getAddressCities(regionId, query)

    override suspend fun queryStreets(regionId: Int, cityId: Int?, query: String): Response<List<ShutdownAddressStreetDto>> =
        blackoutApi.getAddressStreets(regionId, cityId, query)

    /**
     * cityId may be null and is forwarded unchanged; add and update send the same body shape.
     */
    override suspend fun addAddress(
        regionId: Int,
        cityId: Int?,
        streetId: Int,
        houseId: Int
    ): Response<Unit> {
        return blackoutApi.addShutdownAddress(
            body = ShutdownSaveAddressDto(
                regionId = regionId, streetId = streetId, houseId = houseId, cityId = cityId
            )
        )
    }

    override suspend fun updateAddress(
        addressId: Int,
        regionId: Int,
        cityId: Int?,
        streetId: Int,
        houseId: Int
    ): Response<Unit> {
        // addressId picks which saved address to replace; the body carries the full new address,
        // not a partial change.
        return blackoutApi.updateShutdownAddress(
            addressId,
            body = ShutdownSaveAddressDto(
                regionId = regionId, streetId = streetId, houseId = houseId, cityId = cityId
            )
        )
    }

    override suspend fun loadRegions(): Response<List<ShutdownAddressRegionDto>> {
        return blackoutApi.getShutdownRegions()
    }

    /**
     * Plans are read from the current-slots endpoint.
     */
    override suspend fun loadAllPlans(): Response<List<ShutdownAddressPlanDto>> {
        return blackoutApi.getCurrentSlots()
    }
}
