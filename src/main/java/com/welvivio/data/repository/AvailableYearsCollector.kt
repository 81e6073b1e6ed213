/*
 * Turns an AvailableYearsDto into a plain list of year integers for downstream.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.AvailableYearsDto
import kotlinx.coroutines.flow.FlowCollector

class AvailableYearsCollector(
    val downstream: FlowCollector<List<Int>>,
) : FlowCollector<AvailableYearsDto> {
    override suspend fun emit(value: AvailableYearsDto) {
        // Each year is printed to text and parsed back, so any entry whose text is not a whole
        // number makes toInt throw.
        downstream.emit(value.years.map { it.toString().toInt() })
    }
}
