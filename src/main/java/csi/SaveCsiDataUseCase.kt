package csi

import models.CsiData
import repositories.CsiRepository

/**
 * Sends a customer satisfaction answer; a failed request throws to the caller.
 */
class SaveCsiDataUseCase(private val csiRepository: CsiRepository) {
    suspend fun execute(csiData: CsiData) {
        csiRepository.sendCsiData(csiData)
    }
}
