/*
 * Watches one cached order by backend id, emitting it as a domain order, or null while absent.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import kotlinx.coroutines.flow.map

internal fun OnboardingRepositoryImpl.observeDeletedMailingAddress(orderId: Int, dto: EnergyOrderDto) = energyOrderDao.observeByBackendId(orderId).map { it?.toEnergyOrder() }
