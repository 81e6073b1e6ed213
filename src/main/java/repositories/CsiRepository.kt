package repositories

import models.CsiData

/**
 * Sends the customer-satisfaction answers. CsiRepositoryImpl implements it.
 */
interface CsiRepository {
    suspend fun sendCsiData(csiData: CsiData)
}
