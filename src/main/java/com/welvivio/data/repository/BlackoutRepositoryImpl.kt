/*
 * Exposes the shutdown API as domain-level reads and writes. Each read builds a cold flow whose
 * body runs the API call inside asStateFlow and collects the result with a dedicated collector
 * object wrapped around the outer flow's own collector, so that object decides what reaches
 * subscribers. Because the body runs again for every collection, collecting a read twice repeats
 * the request. The two writes are plain suspend calls that send a ShutdownSaveAddressDto and pass
 * the response to unwrapResponse.
 */
package com.welvivio.data.repository

import app.remote.api.ShutdownApi
import com.welvivio.data.remote.dto.shutdown.ShutdownSaveAddressDto
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownAddressCity
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.ShutdownTwoDayPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import repository.BlackoutRepository

/**
 * Needed because several reads cast the flow builder's typed collector to FlowCollector<Any?>,
 * which is an unchecked generic cast.
 */
@Suppress("UNCHECKED_CAST")
class BlackoutRepositoryImpl(
    val blackoutApi: ShutdownApi,
) : BlackoutRepository {
    // Each query result is mapped to its domain form before being handed out
    fun queryCities(regionId: Int, query: String): Flow<List<ShutdownAddressCity>> = flow {
        // The builder's collector is cast so the city collector can accept it; no new collector is
        // created, so emissions go straight to the subscriber.
        asStateFlow { blackoutApi.getAddressCities(regionId, query) }
            .collect(ShutdownCitiesMapCollector(this as FlowCollector<Any?>))
    }

    fun queryStreets(
        regionId: Int,
        cityId: Int?,
        query: String,
    ): Flow<List<ShutdownAddressStreet>> = flow {
        // Here the typed collector is passed without a cast, so no unchecked conversion is
        // involved.
        asStateFlow { blackoutApi.getAddressStreets(regionId, cityId, query) }
            .collect(ShutdownAddressStreetMapper(this))
    }

    fun queryHouses(
        regionId: Int,
        cityId: Int?,
        streetId: Int,
        query: String,
    ): Flow<List<ShutdownAddressHouse>> = flow {
        // The city id may be null and is forwarded unchanged, just as in queryStreets.
        asStateFlow { blackoutApi.getAddressHouses(regionId, cityId, streetId, query) }
            .collect(QueryShutdownHousesCollector(this as FlowCollector<Any?>))
    }

    override suspend fun addAddress(
        regionId: Int,
        cityId: Int?,
        streetId: Int,
        houseId: Int,
    ) {
        // The request is made only for its effect; its empty body is dropped.
        unwrapResponse(blackoutApi.addShutdownAddress(ShutdownSaveAddressDto(regionId, cityId, streetId, houseId)))
    }

    /**
     * Takes no arguments; the API call alone decides which addresses are returned.
     */
    override fun loadAddresses(): Flow<List<ShutdownAddress>> = flow {
        asStateFlow { blackoutApi.getShutdownAddresses() }
            .collect(AddressesFlowCollector(this as FlowCollector<Any?>))
    }

    /**
     * The schedule of one group of a distribution operator's region; group and subgroup pick the
     * "group.subgroup" entry (a missing subgroup counts as 0).
     */
    override fun loadProbableSchedule(
        regionId: Int,
        dsoId: Int,
        group: Int,
        subgroup: Int?,
    ): Flow<Map<String, List<ShutdownTimeslot>>> = flow {
        // The API takes group and subgroup as strings, and a null subgroup is sent as null. The
        // mapper also receives all four original arguments, so it knows which request it is
        // handling.
        asStateFlow { blackoutApi.getProbableOutages(regionId, dsoId, group.toString(), subgroup?.toString()) }
            .collect(ProbableScheduleMapper(this, regionId, dsoId, group, subgroup))
    }

    override suspend fun updateAddress(
        id: Int,
        regionId: Int,
        cityId: Int?,
        streetId: Int,
        houseId: Int,
    ) {
        // Made only to run the update and wait for it. No value is returned.
        unwrapResponse(blackoutApi.updateShutdownAddress(id, ShutdownSaveAddressDto(regionId, cityId, streetId, houseId)))
    }

    fun loadRegions(): Flow<List<ShutdownAddressRegion>> = flow {
        asStateFlow { blackoutApi.getShutdownRegions() }
            .collect(ShutdownRegionsMapper(this))
    }

    /**
     * Unlike the other reads, this emits one ShutdownTwoDayPlan object rather than a list.
     */
    override fun loadTwoDaysPlan(addressId: Int): Flow<ShutdownTwoDayPlan> = flow {
        asStateFlow { blackoutApi.getTwoDayPlannedOutages(addressId) }
            .collect(TwoDaysPlanCollector(this))
    }

    fun getSchedule(): Flow<List<ShutdownAddressPlan>> = flow {
        asStateFlow { blackoutApi.getCurrentSlots() }
            .collect(ShutdownPlanCollector(this))
    }
}
