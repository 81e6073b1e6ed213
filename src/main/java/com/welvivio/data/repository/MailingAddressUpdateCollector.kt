/*
 * Copies the mailing address from the order DTO onto each stored order entity that arrives,
 * upserts the result, then signals completion with Unit.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import kotlinx.coroutines.flow.FlowCollector
import mapping.toAddressEntity

class MailingAddressUpdateCollector(@JvmField val upstream: FlowCollector<Unit>, @JvmField val orderDto: EnergyOrderDto, @JvmField val orderRepository: OnboardingRepositoryImpl): FlowCollector<EnergyOrderEntity?> {
    override suspend fun emit(value: EnergyOrderEntity?) {
        // A null entity skips the write, yet Unit is still emitted; a null DTO address stores a
        // null mailing address.
        value?.let { orderRepository.energyOrderDao.upsertOrder(it.copy(mailingAddress = orderDto.mailingAddress?.toAddressEntity())) }
        upstream.emit(Unit)
    }
}
