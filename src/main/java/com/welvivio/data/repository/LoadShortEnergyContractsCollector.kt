/*
 * Maps each list of short personal-account DTOs element by element into short account models and
 * emits the new list, keeping the same order and size.
 */
package com.welvivio.data.repository

import app.ui.util.UiUtils
import com.welvivio.data.remote.dto.EnergyShortPersonalAccountDto
import com.welvivio.domain.models.contract.AccountShort
import kotlinx.coroutines.flow.FlowCollector

class LoadShortEnergyContractsCollector(@JvmField val upstream: FlowCollector<List<AccountShort>>): FlowCollector<List<EnergyShortPersonalAccountDto>> {
    override suspend fun emit(value: List<EnergyShortPersonalAccountDto>) {
        upstream.emit(value.map {
            // Customer type is lowercased before parsing, so "BUSINESS" reaches the parser as
            // "business"; the other four fields are copied unchanged.
            AccountShort(
                it.id,
                it.accountName,
                it.accountNumber,
                UiUtils.parseCustomerType(it.customerType.lowercase()),
                it.address
            )
        })
    }

}
