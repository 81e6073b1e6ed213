/*
 * Forwards each received list downstream with unchanged contents, converted into a
 * java.util.ArrayList by toArrayList.
 */
package com.welvivio.data.repository

import kotlinx.coroutines.flow.FlowCollector
import utils.toArrayList

class EnergyContractsMapper(
    private val downstream: FlowCollector<java.util.ArrayList<Any?>>
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        downstream.emit(value.toArrayList())
    }
}
