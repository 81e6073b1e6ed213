/*
 * Requests the street type list and passes the Retrofit Response back unchecked to callers.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.address.StreetTypeDto
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.fetchStreetTypes(): Response<List<StreetTypeDto>> =
    onboardingApi.getStreetTypes()
