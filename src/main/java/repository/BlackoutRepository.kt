/*
 * Adds, edits and lists the user's outage addresses, and loads the schedules and two-day plans
 * tied to them. Edits suspend, while loads come back as flows.
 */
package repository

import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.ShutdownTwoDayPlan
import kotlinx.coroutines.flow.Flow

/**
 * The user's outage schedule addresses on the newer outage API. BlackoutRepositoryImpl implements
 * it.
 */
interface BlackoutRepository {
    suspend fun addAddress(regionId: Int, cityId: Int?, streetId: Int, houseId: Int)

    /**
     * As in addAddress, cityId may be null.
     */
    suspend fun updateAddress(id: Int, regionId: Int, cityId: Int?, streetId: Int, houseId: Int)

    fun loadAddresses(): Flow<List<ShutdownAddress>>

    /**
     * The schedule is asked for by region, dsoId, group and an optional subgroup, not by a saved
     * address.
     */
    fun loadProbableSchedule(regionId: Int, dsoId: Int, group: Int, subgroup: Int?): Flow<Map<String, List<ShutdownTimeslot>>>

    fun loadTwoDaysPlan(addressId: Int): Flow<ShutdownTwoDayPlan>
}
