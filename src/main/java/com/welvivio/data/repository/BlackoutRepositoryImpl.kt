package com.welvivio.data.repository

import app.remote.api.ShutdownApi
import com.welvivio.data.remote.utils.buildFlow
import com.welvivio.data.remote.utils.buildNullableFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import repository.BlackoutRepository

/**
 * Query methods map each API result to its domain form. Add and update return nothing.
 */
class BlackoutRepositoryImpl(
    val blackoutApi: ShutdownApi,
) : BlackoutRepository {
    // Each query result is mapped to its domain form before being handed out
    override fun queryCities(regionId: Int, query: String) =
        buildFlow { blackoutApi.queryCities(regionId, query) }
            .map { it.toDomain() }

    override fun queryStreets(
        cityId: Int,
        regionId: Int?,
        query: String,
    ) =
        buildFlow { blackoutApi.queryStreets(cityId, regionId, query) }
            .map { it.toDomain() }

    override fun queryHouses(
        cityId: Int,
        streetId: Int?,
        regionId: Int,
        query: String,
    ) =
        buildFlow { blackoutApi.queryHouses(cityId, streetId, regionId, query) }
            .map { it.toDomain() }

    override suspend fun addAddress(
        cityId: Int,
        streetId: Int?,
        houseId: Int,
        flatId: Int,
    ) {
        // Collecting runs the request and suspends until it ends. The result is dropped, and the
        // call is made only for its effect.
        buildNullableFlow { blackoutApi.addAddress(cityId, streetId, houseId, flatId) }
            .collect()
    }

    override fun loadAddresses() =
        buildFlow { blackoutApi.loadAddresses() }
            .map { it.toDomain() }

    override fun loadProbableSchedule(
        cityId: Int,
        streetId: Int,
        houseId: Int,
        flatId: Int?,
    ) =
        buildFlow { blackoutApi.loadProbableSchedule(cityId, streetId, houseId, flatId) }
            .map { it.toDomain(cityId, streetId, houseId, flatId) }

    override suspend fun updateAddress(
        addressId: Int,
        cityId: Int,
        streetId: Int?,
        houseId: Int,
        flatId: Int,
    ) {
        // Collected only to run the update and wait for it. No value is returned.
        buildNullableFlow { blackoutApi.updateAddress(addressId, cityId, streetId, houseId, flatId) }
            .collect()
    }

    override fun loadRegions() =
        buildFlow { blackoutApi.loadSupportedRegions() }
            .map { it.toDomain() }

    override fun loadTwoDaysPlan(regionId: Int) =
        buildFlow { blackoutApi.loadTwoDaysPlan(regionId) }
            .map { it.toDomain() }

    override fun loadAllPlans() =
        buildFlow { blackoutApi.loadAllPlans() }
            .map { it.toDomain() }
}
