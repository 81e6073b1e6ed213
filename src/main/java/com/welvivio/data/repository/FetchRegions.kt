/*
 * Requests all regions and returns the Retrofit Response without checking it.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.address.RegionDto
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.fetchRegions(): Response<List<RegionDto>> =
    onboardingApi.getRegions()
