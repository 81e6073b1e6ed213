/*
 * Maps per-account sync status DTOs to SyncingAccountsData and forwards the list: the account id
 * and the three sync flags are copied, while the application and customer types are converted.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.syncing_accounts.SyncingAccountsDataDto
import customertype.parseCustomerType
import kotlinx.coroutines.flow.FlowCollector
import app.sync.SyncingAccountsData
import typemapper.toApplicationType

/** Синхронизация аккаунтов. Преобразование [SyncingAccountsDataDto] в [SyncingAccountsData]. */
class SyncingAccountsCollector(
    val downstream: FlowCollector<List<SyncingAccountsData>>,
) : FlowCollector<List<SyncingAccountsDataDto>> {
    /**
     * The parameter is named dto rather than value; since it overrides emit, callers still reach
     * it through FlowCollector.emit.
     */
    override suspend fun emit(dto: List<SyncingAccountsDataDto>) {
        val mapped = dto.map {
            // Arguments are positional, so their order must match the SyncingAccountsData
            // constructor: id, application type, customer type, then the statistic, payment and
            // metering flags.
            SyncingAccountsData(
                it.accountId,
                it.applicationType.toApplicationType(),
                it.customerType.parseCustomerType(),
                it.isStatisticSynced,
                it.isPaymentSynced,
                it.isMeteringReadingSynced
            )
        }
        // The whole list is mapped before downstream is resumed, so a converter failure means
        // nothing is emitted.
        downstream.emit(mapped)
    }
}
