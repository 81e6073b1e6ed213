package com.welvivio.data.repository

import app.remote.api.AccountApi
import app.remote.api.ShutdownApi
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.data.remote.utils.nullableApiFlow
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.models.shutdown.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import repositories.ShutdownRepository

internal class ShutdownsRepositoryImpl(
    private val accountApi: AccountApi,
    private val blackoutApi: ShutdownApi,
) : ShutdownRepository {

    override suspend fun addAddress(
        cityId: Int, streetId: Int?, houseId: Int, flatId: Int
    ) {
        // collect() with no action suspends until the flow completes and drops every emitted
        // value, so the caller only waits for the request.
        nullableApiFlow { blackoutApi.addAddressRequest(cityId, streetId, houseId, flatId) }.collect()
    }

    override suspend fun updateAddress(
        shutdownSubscriptionId: Int, cityId: Int, streetId: Int?, houseId: Int, flatId: Int
    ) {
        // streetId may be null and is passed through unchanged, as in addAddress.
        nullableApiFlow {
            blackoutApi.updateAddressRequest(
                shutdownSubscriptionId,
                cityId,
                streetId,
                houseId,
                flatId
            )
        }
            .collect()
    }

    /**
     * Goes through accountApi rather than blackoutApi; the unwrapped result is not returned.
     */
    override suspend fun deleteAddress(shutdownSubscriptionId: Int) {
        unwrapResponse(accountApi.deleteShutdownAddress(shutdownSubscriptionId))
    }

    override fun loadAddresses(): Flow<Resource<List<ShutdownAddress>>> =
        asStateFlow { blackoutApi.fetchAddresses() }.map { it.toDomain() }

    override fun loadAddressRegions(): Flow<Resource<List<ShutdownAddressRegion>>> =
        asStateFlow { blackoutApi.fetchAddressRegions() }.map { it.toDomain() }

    override fun loadShutdownsPlan(): Flow<Resource<List<ShutdownDay>>> =
        asStateFlow { blackoutApi.fetchShutdownsPlan() }.map { it.toDomain() }

    override fun loadTwoDaysShutdownsPlanByAddress(
        shutdownSubscriptionId: Int
    ): Flow<Resource<List<ShutdownDay>>> =
        asStateFlow { blackoutApi.fetchTwoDaysShutdownsPlan(shutdownSubscriptionId) }.map { it.toDomain() }

    override fun loadWeekSchedule(
        shutdownSubscriptionId: Int
    ): Flow<Resource<ShutdownsWeekScheduleModel>> =
        asStateFlow { blackoutApi.fetchWeekSchedule(shutdownSubscriptionId) }
            .map { it.toDomain(shutdownSubscriptionId) }

    override fun queryShutdownCities(
        regionId: Int, query: String
    ): Flow<Resource<List<ShutdownCity>>> =
        asStateFlow {
            blackoutApi.fetchShutdownCities(regionId, query)
        }.map { it.toDomain() }

    /**
     * cityId is nullable here and in queryShutdownHouses and is sent as given.
     */
    override fun queryShutdownStreets(
        regionId: Int, cityId: Int?, query: String
    ): Flow<Resource<List<ShutdownStreet>>> =
        asStateFlow {
            blackoutApi.fetchShutdownStreets(
                regionId, cityId, query
            )
        }.map { it.toDomain() }

    override fun queryShutdownHouses(
        regionId: Int, cityId: Int?, streetId: Int, query: String
    ): Flow<Resource<List<ShutdownHouse>>> =
        asStateFlow {
            blackoutApi.fetchShutdownHouses(regionId, cityId, streetId, query)
        }.map { it.toDomain() }
}
