/*
 * Sorts each emitted document list before passing it on, grouping documents by type ordinal and
 * ordering each group by file name.
 */
package com.welvivio.domain.use_case.documents

import app.documents.state.DocumentInfo
import kotlinx.coroutines.flow.FlowCollector

class DocumentListSortingFlow(
    @JvmField val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Example: ordinals 1, 0, 0 with names b, z, a come out as 0 a, 0 z, 1 b.
        val list = (value as List<DocumentInfo>).sortedWith { o1, o2 ->
            when {
                o1.type == o2.type -> {
                    o1.documentFileName.compareTo(o2.documentFileName)
                }
                else -> {
                    o1.type.ordinal.compareTo(o2.type.ordinal)
                }
            }
        }
        upstream.emit(list)
    }
}
