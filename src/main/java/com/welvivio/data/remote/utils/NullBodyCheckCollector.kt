/*
 * Forwards non-null values downstream and throws on a null one, ending collection of the upstream
 * flow.
 */
package com.welvivio.data.remote.utils

import kotlinx.coroutines.flow.FlowCollector

class NullBodyCheckCollector(val downstream: FlowCollector<Any>) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		if (value == null) {
			throw Exception("Response body is null. Deserialization error")
		} else {
			downstream.emit(value)
		}
	}
}
