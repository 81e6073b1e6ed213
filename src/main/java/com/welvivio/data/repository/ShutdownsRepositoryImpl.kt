/*
 * Implements the shutdown repository over two remote APIs. Address writes go to blackoutApi, and
 * their responses pass through unwrapResponse. Each read builds a cold flow: inside the flow
 * builder it wraps one API call in asStateFlow and collects that with an endpoint-specific
 * collector. That collector is handed the builder's own collector, so values reach subscribers
 * through it. Only the two API clients are held as state, and each collection of a returned flow
 * builds a fresh asStateFlow.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi
import app.remote.api.ShutdownApi
import com.welvivio.data.remote.dto.shutdown.ShutdownSaveAddressDto
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.models.shutdown.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import repositories.ShutdownRepository

/**
 * Covers the unchecked casts of the builder's collector to FlowCollector<Any> or
 * FlowCollector<Any?> and of IndexedFlow to the declared map flow.
 */
@Suppress("UNCHECKED_CAST")
internal class ShutdownsRepositoryImpl(
    private val accountApi: AccountApi,
    private val blackoutApi: ShutdownApi,
) : ShutdownRepository {

    override suspend fun addAddress(
        regionId: Int, cityId: Int?, streetId: Int, houseId: Int
    ) {
        // Only the request is waited for; its empty body is dropped.
        unwrapResponse(blackoutApi.addShutdownAddress(ShutdownSaveAddressDto(regionId, cityId, streetId, houseId)))
    }

    override suspend fun updateAddress(
        id: Int, regionId: Int, cityId: Int?, streetId: Int, houseId: Int
    ) {
        // cityId may be null and is passed through unchanged, as in addAddress.
        unwrapResponse(
            blackoutApi.updateShutdownAddress(
                id,
                ShutdownSaveAddressDto(regionId, cityId, streetId, houseId)
            )
        )
    }

    /**
     * The unwrapped result is not returned.
     */
    override suspend fun deleteAddress(shutdownSubscriptionId: Int) {
        unwrapResponse(blackoutApi.deleteShutdownAddress(shutdownSubscriptionId))
    }

    /**
     * The cast is unchecked, so element types are not verified here; a mismatch would surface only
     * where a subscriber reads the list.
     */
    override fun loadAddresses(): Flow<List<ShutdownAddress>> = flow {
        asStateFlow { blackoutApi.fetchAddresses() }.collect(ShutdownAddressesCollector(this as FlowCollector<Any>))
    }

    /**
     * Declared without override, so this is reachable only through the concrete class, not through
     * ShutdownRepository.
     */
    fun loadAddressRegions(): Flow<List<ShutdownAddressRegion>> = flow {
        asStateFlow { blackoutApi.fetchAddressRegions() }.collect(LoadAddressRegionsCollector(this))
    }

    /**
     * Like loadAddressRegions, this has no override and is reached only via the concrete type.
     */
    fun loadShutdownsPlan(): Flow<List<ShutdownAddressPlan>> = flow {
        asStateFlow { blackoutApi.getCurrentSlots() }.collect(ShutdownPlanCollector(this))
    }

    override fun loadTwoDaysShutdownsPlanByAddress(
        shutdownSubscriptionId: Int
    ): Flow<ShutdownTwoDayPlan> = flow {
        // shutdownSubscriptionId is captured by the lambda and reused on every collection.
        asStateFlow { blackoutApi.fetchTwoDaysShutdownsPlan(shutdownSubscriptionId) }.collect(TwoDaysPlanFlowCollector(this))
    }

    /** The group's week read out of the schedules of all groups, which the API sends keyed by group. */
    override fun loadWeekSchedule(group: Int): Flow<Map<String, List<ShutdownTimeslot>>> =
        IndexedFlow(asStateFlow { accountApi.fetchWeekSchedule() }, group) as Flow<Map<String, List<ShutdownTimeslot>>>

    /**
     * regionId and query are forwarded as given, with no trimming or length check before the
     * request.
     */
    fun queryShutdownCities(
        regionId: Int, query: String
    ): Flow<List<ShutdownAddressCity>> = flow {
        asStateFlow {
            blackoutApi.fetchShutdownCities(regionId, query)
        }.collect(ShutdownCitiesMapCollector(this as FlowCollector<Any?>))
    }

    fun queryShutdownStreets(
        regionId: Int, cityId: Int?, query: String
    ): Flow<List<ShutdownAddressStreet>> = flow {
        asStateFlow {
            blackoutApi.fetchShutdownStreets(
                regionId, cityId, query
            )
        }.collect(ShutdownStreetsCollector(this))
    }

    /**
     * A null cityId is forwarded as is, matching queryShutdownStreets.
     */
    fun queryShutdownHouses(
        regionId: Int, cityId: Int?, streetId: Int, query: String
    ): Flow<List<ShutdownAddressHouse>> = flow {
        asStateFlow {
            blackoutApi.fetchShutdownHouses(regionId, cityId, streetId, query)
        }.collect(QueryShutdownHousesCollector(this as FlowCollector<Any?>))
    }
}
