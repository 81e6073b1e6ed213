/*
 * Forwards each emitted value, cast to a list of supplier-company DTOs, downstream as
 * SupplierCompany objects built from each DTO's id and value.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.SupplierCompanyDto
import kotlinx.coroutines.flow.FlowCollector
import provider.SupplierCompany

class SupplierCompanyMapper(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as List<SupplierCompanyDto>).map { SupplierCompany(it.companyId, it.companyValue) })
    }
}
