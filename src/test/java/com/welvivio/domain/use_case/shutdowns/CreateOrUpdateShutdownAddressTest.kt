/*
 * Tests CreateOrUpdateShutdownAddress with two hand-written repositories that log each write as a
 * text line in calls. A save first checks the address fields. It then picks the blackout or
 * shutdown repository by the flag, and add or update by whether an id is given. The tests check
 * the missing-field report, the call log and its order, and that an exception from a repository
 * comes back as an error result. Setting failure makes every logged write throw instead.
 */
package com.welvivio.domain.use_case.shutdowns

import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.ShutdownTwoDayPlan
import com.welvivio.domain.models.shutdown.ShutdownSaveAddress
import com.welvivio.domain.use_case.shutdowns.CreateOrUpdateShutdownAddress.AddressField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import repositories.ShutdownRepository
import repository.BlackoutRepository

/** Saving an outage address: the checks before saving and the choice of repository and call. */
class CreateOrUpdateShutdownAddressTest {

    private val calls = mutableListOf<String>()
    /**
     * When set, every write to either repository throws this before anything is logged.
     */
    private var failure: Throwable? = null

    /**
     * Shutdown side: adds and updates log "shutdown" lines with their ids, delete logs a plain
     * line, and every load returns an empty flow.
     */
    private val shutdowns = object : ShutdownRepository {
        override suspend fun addAddress(regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = record("shutdown add $regionId/$cityId/$streetId/$houseId")
        override suspend fun updateAddress(id: Int, regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = record("shutdown update $id")
        override suspend fun deleteAddress(shutdownSubscriptionId: Int) = record("shutdown delete")
        override fun loadAddresses(): Flow<List<ShutdownAddress>> = emptyFlow()
        override fun loadWeekSchedule(group: Int) = emptyFlow<Map<String, List<ShutdownTimeslot>>>()
        override fun loadTwoDaysShutdownsPlanByAddress(shutdownSubscriptionId: Int) = emptyFlow<ShutdownTwoDayPlan>()
    }

    /**
     * Blackout side, logged with a "blackout" prefix so the tests can tell which repository a save
     * reached.
     */
    private val blackouts = object : BlackoutRepository {
        override suspend fun addAddress(regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = record("blackout add $regionId/$cityId/$streetId/$houseId")
        override suspend fun updateAddress(id: Int, regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = record("blackout update $id")
        override fun loadAddresses(): Flow<List<ShutdownAddress>> = emptyFlow()
        override fun loadProbableSchedule(regionId: Int, dsoId: Int, group: Int, subgroup: Int?) = emptyFlow<Map<String, List<ShutdownTimeslot>>>()
        override fun loadTwoDaysPlan(addressId: Int) = emptyFlow<ShutdownTwoDayPlan>()
    }

    private fun record(call: String) {
        // Throwing before the add keeps a failed save out of calls.
        failure?.let { throw it }
        calls += call
    }

    private val useCase = CreateOrUpdateShutdownAddress(shutdowns, blackouts)

    private fun save(address: ShutdownSaveAddress, id: Int?, isBlackout: Boolean) =
        runBlocking { useCase(address, id, isBlackout) }

    /**
     * Every field present, in a region that has cities; it passes the checks in each test that
     * uses it.
     */
    private val complete = ShutdownSaveAddress(regionId = 1, regionHasCities = true, cityId = 2, streetId = 3, houseId = 4)

    @Test
    fun missingFieldsAreAllReportedAndNothingIsSaved() {
        // All four fields are missing, and they are reported together in the order Region, City,
        // Street, House, not one at a time.
        val empty = ShutdownSaveAddress(regionId = null, regionHasCities = true, cityId = null, streetId = null, houseId = null)
        assertEquals(
            CreateOrUpdateShutdownAddressResult.MissingFieldsError(
                listOf(AddressField.Region, AddressField.City, AddressField.Street, AddressField.House)
            ),
            save(empty, id = null, isBlackout = false)
        )
        // A region without cities needs no city.
        val noCities = complete.copy(regionHasCities = false, cityId = null, houseId = null)
        // With regionHasCities false only the missing house counts, here on the blackout path.
        assertEquals(
            CreateOrUpdateShutdownAddressResult.MissingFieldsError(listOf(AddressField.House)),
            save(noCities, id = null, isBlackout = true)
        )
        // Neither invalid address reached a repository.
        assertTrue(calls.isEmpty())
    }

    @Test
    fun idPicksAddOrUpdateAndTheFlagPicksTheRepository() {
        // No id means add, and Success carries false; an id means update, and Success carries
        // true, whichever repository the flag picks.
        assertEquals(CreateOrUpdateShutdownAddressResult.Success(false), save(complete, id = null, isBlackout = true))
        assertEquals(CreateOrUpdateShutdownAddressResult.Success(false), save(complete, id = null, isBlackout = false))
        assertEquals(CreateOrUpdateShutdownAddressResult.Success(true), save(complete, id = 7, isBlackout = true))
        assertEquals(CreateOrUpdateShutdownAddressResult.Success(true), save(complete, id = 8, isBlackout = false))
        // The log shows that the flag chose the repository and the id chose the call, in the order
        // of the four saves.
        assertEquals(
            listOf("blackout add 1/2/3/4", "shutdown add 1/2/3/4", "blackout update 7", "shutdown update 8"),
            calls
        )
    }

    @Test
    fun aFailedSaveIsReturnedAsError() {
        val error = IllegalStateException("server down")
        failure = error
        // The repository's exception comes back inside Error instead of being thrown out of the
        // use case.
        assertEquals(CreateOrUpdateShutdownAddressResult.Error(error), save(complete, id = 5, isBlackout = false))
    }
}
