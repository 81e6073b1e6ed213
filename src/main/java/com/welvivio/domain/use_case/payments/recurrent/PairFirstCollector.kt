/*
 * Lets a collector of single values accept pairs, forwarding each pair's first element and
 * dropping the second.
 */
package com.welvivio.domain.use_case.payments.recurrent

import kotlinx.coroutines.flow.FlowCollector

class PairFirstCollector<A, B>(private val downstream: FlowCollector<A>) : FlowCollector<Pair<A, B>> {
    override suspend fun emit(value: Pair<A, B>) {
        downstream.emit(value.first)
    }

}
