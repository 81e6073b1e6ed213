/*
 * Wraps the districts-for-region API call for the stored regionId as a parameterless suspend
 * function that callers invoke later.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.address.DistrictDto
import retrofit2.Response

class DistrictsByRegionRequest(
    private val repository: OnboardingRepositoryImpl,
    private val regionId: Int
) : suspend () -> Response<List<DistrictDto>> {

    override suspend fun invoke() = repository.onboardingApi.getRegionDistricts(regionId)
}
