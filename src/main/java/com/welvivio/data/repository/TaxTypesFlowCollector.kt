/*
 * Turns each received list of taxation-type DTOs into IdValue pairs, keeping order and size. It
 * emits the converted list downstream.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.CompanyTaxationTypeDto
import entity.IdValue
import kotlinx.coroutines.flow.FlowCollector

class TaxTypesFlowCollector(
    private val downstream: FlowCollector<List<IdValue>>
) : FlowCollector<List<CompanyTaxationTypeDto>> {
    override suspend fun emit(value: List<CompanyTaxationTypeDto>) {
        // The id and value fields are passed by position as IdValue's first and second arguments.
        val taxTypes = value.map { dto ->
            entity.IdValue(dto.id, dto.value)
        }
        downstream.emit(taxTypes)
    }
}
