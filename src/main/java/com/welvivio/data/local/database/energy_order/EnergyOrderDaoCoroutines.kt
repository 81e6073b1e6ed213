/*
 * Extension functions on EnergyOrderDao that change one stored order by backendId. Each reads the
 * current row as the first emission of observeByBackendId, edits a copy and writes it back through
 * upsertOrder. The read and the write are separate DAO calls.
 */
package com.welvivio.data.local.database.energy_order

import kotlinx.coroutines.flow.first

suspend fun EnergyOrderDao.upsertEnergyOrderByBackendId(order: EnergyOrderEntity) {
    // first() takes the row as it is now, or null if no order has this backendId; its id is then
    // reused so the write hits that stored row.
    val existing = this.observeByBackendId(order.backendId).first()
    // Обновляем существующий (с его id) или вставляем новый
    upsertOrder(order.copy(id = existing?.id ?: order.id))
}

suspend fun EnergyOrderDao.upsertLegalData(
    backendId: Int,
    legalData: LegalDataEntity?,
) {
    // If no order with this backendId is stored, the legal data is dropped and no row is created.
    val existing = this.observeByBackendId(backendId).first() ?: return
    upsertOrder(existing.copy(legalData = legalData))
}

/** Добавить/обновить точку учёта внутри существующего ордера (по backendId). */
suspend fun EnergyOrderDao.upsertElectricityMeteringPoint(
    backendId: Int,
    mp: ElectricityMeteringPointEntity,
) {
    val existing = this.observeByBackendId(backendId).first() ?: return
    val mps = existing.meteringPoints.toMutableList()
    val idx = mps.indexOfFirst { it.id == mp.id }
    // Points are matched by id: with stored ids [1, 2], a point with id 2 replaces index 1, while
    // id 3 is appended to give [1, 2, 3].
    if (idx == -1) mps += mp else mps[idx] = mp
    upsertOrder(existing.copy(meteringPoints = mps))
}

/** Удалить точку учёта из ордера (по backendId). */
suspend fun EnergyOrderDao.deleteElectricityMeteringPoint(
    backendId: Int,
    meteringPointId: Int,
) {
    val existing = this.observeByBackendId(backendId).first() ?: return
    val mps = existing.meteringPoints.toMutableList()
    val idx = mps.indexOfFirst { it.id == meteringPointId }
    // An unknown meteringPointId leaves the list as it is, but the order is still written back
    // below.
    if (idx != -1) mps.removeAt(idx)
    upsertOrder(existing.copy(meteringPoints = mps))
}

/** Полная очистка и заливка из serverVersion */
suspend fun EnergyOrderDao.clearAllAndUpsert(serverVersion: List<EnergyOrderEntity>) {
    // deleteAll completes before any server row is written, so an empty serverVersion leaves the
    // table empty.
    deleteAll()
    upsertAndGetIds(serverVersion)
}
