package repositories

import models.CsiData

/**
 * Sends customer satisfaction answers to the backend; CsiRepositoryImpl implements it.
 */
interface CsiRepository {
    suspend fun sendCsiData(csiData: CsiData)
}
