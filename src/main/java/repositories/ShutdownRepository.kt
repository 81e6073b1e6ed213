package repositories

import com.welvivio.domain.models.shutdown.ShutdownAddress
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
}
