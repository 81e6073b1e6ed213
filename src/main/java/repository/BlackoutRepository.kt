package repository

import com.welvivio.domain.models.shutdown.ShutdownAddress
import kotlinx.coroutines.flow.Flow

/**
 * The user's outage schedule addresses on the newer outage API. BlackoutRepositoryImpl implements
 * it.
 */
interface BlackoutRepository {
    suspend fun addAddress(regionId: Int, cityId: Int?, streetId: Int, houseId: Int)

    suspend fun updateAddress(id: Int, regionId: Int, cityId: Int?, streetId: Int, houseId: Int)

    fun loadAddresses(): Flow<List<ShutdownAddress>>
}
