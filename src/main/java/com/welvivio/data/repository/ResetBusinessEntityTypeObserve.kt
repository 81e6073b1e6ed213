/*
 * Streams the stored order matched by backend id orderId, or null.
 */
package com.welvivio.data.repository

import kotlinx.coroutines.flow.Flow

internal fun OnboardingRepositoryImpl.observeResetBusinessEntityType(
    orderId: Int,
): Flow<EnergyOrder?> = energyOrderDao.observeByBackendId(orderId)
