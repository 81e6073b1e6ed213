/*
 * Builds a CsiDataDto from the domain CsiData and sends it through CsiApi.sendUserReview,
 * unwrapping the response. The private extension supplies the fixed string sent as the source
 * field.
 */
package com.welvivio.data.repository

import app.remote.api.CsiApi
import com.welvivio.data.remote.dto.csi.CsiDataDto
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.models.CsiEnterSource
import models.CsiData
import repositories.CsiRepository

class CsiRepositoryImpl(
    private val csiApi: CsiApi
) : CsiRepository {

    /**
     * With run, the unwrapped response becomes the function's result, so the return type follows
     * whatever unwrapResponse returns.
     */
    override suspend fun sendCsiData(csiData: CsiData) = run {
        val dto = CsiDataDto(
            rating = csiData.rating,
            message = csiData.message,
            source = csiData.source.getCommunicationRequestName(),
        )
        csiApi.sendUserReview(dto).unwrapResponse()
    }

    private fun CsiEnterSource.getCommunicationRequestName(): String {
        // The when has no else branch, so adding a CsiEnterSource case stops compilation until a
        // string is mapped here.
        return when (this) {
            CsiEnterSource.Main -> "Main"
            CsiEnterSource.PersonalAccount -> "PersonalAccount"
            CsiEnterSource.Shutdowns -> "Shutdowns"
        }
    }
}
