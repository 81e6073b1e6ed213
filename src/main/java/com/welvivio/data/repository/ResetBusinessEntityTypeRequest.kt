/*
 * Calls the API's company-info reset for orderId, returning the raw Retrofit response.
 */
package com.welvivio.data.repository

import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.resetBusinessEntityTypeRequest(
    orderId: Int,
): Response<Unit> = onboardingApi.resetCompanyInfo(orderId)
