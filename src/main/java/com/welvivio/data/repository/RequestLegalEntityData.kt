/*
 * Fetches legal-entity data for the given number within one order, returning the raw Retrofit
 * response unchecked.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.LegalDataDto
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.requestLegalEntityData(orderId: Int, number: String): Response<LegalDataDto> = onboardingApi.getLegalEntityData(orderId, number)
