/*
 * Converts each emitted list of account energy DTOs to domain accounts through the helper and
 * forwards the resulting list downstream.
 */
package com.welvivio.data.repository

import kotlinx.coroutines.flow.FlowCollector
import mapping.HtmlUtils

class LoadEnergyContractsCollector(@JvmField val upstream: FlowCollector<List<AccountEnergy>>): FlowCollector<List<AccountEnergyDto>> {
    override suspend fun emit(value: List<AccountEnergyDto>) {
        upstream.emit(HtmlUtils.toAccountEnergyList(value))
    }
}
