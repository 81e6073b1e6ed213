package com.welvivio.domain.use_case.documents

import app.documents.state.DocumentInfo
import kotlinx.coroutines.flow.FlowCollector

class DocumentListSortingFlow(
    @JvmField val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Orders by documentState declaration order, then by documentName within the same state
        // (case-sensitive). The upstream receives a new sorted list.
        val list = (value as List<DocumentInfo>).sortedWith { o1, o2 ->
            when {
                o1.documentState == o2.documentState -> {
                    o1.documentName.compareTo(o2.documentName)
                }
                else -> {
                    o1.documentState.ordinal.compareTo(o2.documentState.ordinal)
                }
            }
        }
        upstream.emit(list)
    }
}
