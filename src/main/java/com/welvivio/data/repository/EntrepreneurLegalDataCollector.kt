/*
 * Takes legal-data DTOs for one order, keyed by the given order id, and writes their entity form
 * through the repository's order DAO before emitting the domain form. Because both calls run in
 * sequence, downstream sees each value only after the upsert returns.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.upsertLegalData
import app.mapper.EnergyOrderMapper
import com.welvivio.data.remote.dto.energy_order.LegalDataDto
import com.welvivio.domain.models.energy_order.business_details.LegalData
import kotlinx.coroutines.flow.FlowCollector

class EntrepreneurLegalDataCollector(@JvmField val upstream: FlowCollector<LegalData?>, @JvmField val orderRepository: OnboardingRepositoryImpl, @JvmField val orderId: Int): FlowCollector<LegalDataDto?> {
    override suspend fun emit(value: LegalDataDto?) {
        // When this conversion yields null, nothing is written, but the mapped domain value is
        // still emitted.
        val legalDataEntity = EnergyOrderMapper.toLegalDataEntity(value)

        // Store the legal data locally before passing the mapped value on
        if (legalDataEntity != null) {
            orderRepository.energyOrderDao.upsertLegalData(orderId, legalDataEntity)
        }

        upstream.emit(EnergyOrderMapper.toLegalData(value))
    }
}
