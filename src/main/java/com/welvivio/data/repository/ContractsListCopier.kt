/*
 * Converts every list it receives to an ArrayList and passes it to the wrapped downstream
 * collector.
 */
package com.welvivio.data.repository

import kotlinx.coroutines.flow.FlowCollector
import utils.toArrayList

class ContractsListCopier<T>(
    @JvmField val downstream: FlowCollector<ArrayList<T>>,
) : FlowCollector<List<T>> {

    override suspend fun emit(value: List<T>) {
        downstream.emit(value.toArrayList())
    }
}
