package repositories

import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.ShutdownTwoDayPlan
import kotlinx.coroutines.flow.Flow

/**
 * The user's outage schedule addresses. ShutdownsRepositoryImpl implements it; BlackoutRepository
 * is its counterpart on the newer outage API.
 */
interface ShutdownRepository {
    suspend fun addAddress(regionId: Int, cityId: Int?, streetId: Int, houseId: Int)

    suspend fun updateAddress(id: Int, regionId: Int, cityId: Int?, streetId: Int, houseId: Int)

    suspend fun deleteAddress(shutdownSubscriptionId: Int)

    fun loadAddresses(): Flow<List<ShutdownAddress>>

    /** One outage group's week: its timeslots keyed by the day indices "0" (Monday) to "6". */
    fun loadWeekSchedule(group: Int): Flow<Map<String, List<ShutdownTimeslot>>>

    fun loadTwoDaysShutdownsPlanByAddress(shutdownSubscriptionId: Int): Flow<ShutdownTwoDayPlan>
}
