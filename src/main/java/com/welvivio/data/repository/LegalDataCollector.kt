package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.upsertLegalData
import app.mapper.EnergyOrderMapper
import com.welvivio.data.remote.dto.energy_order.LegalDataDto
import com.welvivio.domain.models.energy_order.business_details.LegalData
import kotlinx.coroutines.flow.FlowCollector

class LegalDataCollector(
    private val collector: FlowCollector<LegalData>,
    private val daos: OnboardingRepositoryImpl,
    private val ownerId: Int
) : FlowCollector<LegalDataDto> {
    override suspend fun emit(value: LegalDataDto) {
        val original = value
        // Only stores the legal data when it maps to an entity; the domain model is emitted either way
        val entity = EnergyOrderMapper.toLegalDataEntity(original)
        entity?.let { daos.energyOrderDao.upsertLegalData(ownerId, it) }
        collector.emit(EnergyOrderMapper.toLegalData(original))
    }
}
