/*
 * Turns each emitted string list into an ArrayList through HtmlUtils.toArrayList and forwards that
 * result downstream.
 */
package com.welvivio.data.repository

import kotlinx.coroutines.flow.FlowCollector
import util.HtmlUtils

internal class ConnectYasnoContractsMapper(
    private val downstream: FlowCollector<ArrayList<String>>
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        downstream.emit(HtmlUtils.toArrayList(value))
    }
}
