/*
 * Requests localities for a region id and an optional query, which may be null, using fixed
 * numeric arguments, and returns the raw Retrofit Response.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.energy_order.address.LocalityDto
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.fetchLocalities(
    regionId: Int,
    query: String?
): Response<PagedResponse<LocalityDto>> = onboardingApi.getLocalities(
    regionId,
    query,
    0,
    1000
)
