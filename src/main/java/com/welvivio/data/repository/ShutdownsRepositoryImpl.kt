package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownSaveAddressDto
import app.remote.api.AccountApi
import app.remote.api.ShutdownApi

/**
 * Thin pass-through over two APIs: the two-day plan and address deletion go to blackoutApi, while
 * everything else, including adding and updating addresses, goes to accountApi.
 */
class ShutdownsRepositoryImpl(
    private val accountApi: AccountApi,
    private val blackoutApi: ShutdownApi
) {

    suspend fun loadShutdownsPlan() = accountApi.getShutdownsPlan()

    suspend fun loadTwoDaysShutdownsPlanByAddress(
        addressId: Int,
    ) = blackoutApi.getTwoDayPlannedOutages(
        addressId = addressId
    )

    /**
     * groupId is typed Int here but sent to getWeekSchedule as its decimal string, e.g. 3 becomes
     * "3".
     */
    suspend fun loadWeekSchedule(
        groupId: Int,
    ) = accountApi.getWeekSchedule(
        groupId = groupId.toString()
    )

    suspend fun loadAddresses() = accountApi.getAddresses()

    suspend fun deleteAddress(addressId: Int) = blackoutApi.deleteShutdownAddress(
        addressId = addressId
    )

    suspend fun loadAddressRegions() = accountApi.getShutdownRegions()

    suspend fun queryShutdownCities(
        regionId: Int,
        query: String?
    ) = accountApi.getAddressCities(
        regionId = regionId,
        query = query
    )

    /**
     * cityId stays nullable through the street, house, add and update calls and is forwarded
     * unchanged.
     */
    suspend fun queryShutdownStreets(
        regionId: Int,
        cityId: Int?,
        query: String?
    ) = accountApi.getAddressStreets(
        regionId = regionId,
        cityId = cityId,
        query = query
    )

    suspend fun queryShutdownHouses(
        regionId: Int,
        cityId: Int?,
        streetId: Int,
        query: String?
    ) = accountApi.getAddressHouses(
        regionId = regionId,
        cityId = cityId,
        streetId = streetId,
        query = query
    )

    suspend fun addAddress(
        regionId: Int,
        cityId: Int?,
        streetId: Int,
        houseId: Int
    ) = accountApi.addShutdownAddress(
        ShutdownSaveAddressDto(
            houseId = houseId,
            streetId = streetId,
            regionId = regionId,
            cityId = cityId
        )
    )

    /**
     * Builds the same ShutdownSaveAddressDto as addAddress, plus the addressId it targets.
     */
    suspend fun updateAddress(
        addressId: Int,
        regionId: Int,
        cityId: Int?,
        streetId: Int,
        houseId: Int
    ) = accountApi.updateShutdownAddress(
        addressId = addressId,
        address = ShutdownSaveAddressDto(
            houseId = houseId,
            streetId = streetId,
            regionId = regionId,
            cityId = cityId
        )
    )

}
