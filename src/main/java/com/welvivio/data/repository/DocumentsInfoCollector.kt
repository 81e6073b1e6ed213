/*
 * Wraps a downstream collector: each emitted value is cast to a list of DocumentInfoDto, mapped
 * entry by entry to DocumentInfo, and the resulting list is forwarded in one emit.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.documents.DocumentInfoDto
import com.welvivio.domain.models.energy_order.documents.DocumentInfoType
import app.documents.state.DocumentInfo
import app.documents.state.DocumentStatusIdle
import app.documents.state.SuccessState
import download.DownloadIdleEvent
import kotlinx.coroutines.flow.FlowCollector

class DocumentsInfoCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val entities = (value as List<DocumentInfoDto>).map { dto ->
            DocumentInfo(
                dto.id,
                dto.name,
                "",
                dto.userSignatureFileName,
                DocumentInfoType
                    .values()
                    .firstOrNull {
                        // Type codes with no matching DocumentInfoType value become UNKNOWN
                        // instead of failing.
                        it.value == dto.type
                    } ?: DocumentInfoType.UNKNOWN,
                dto.url,
                dto.isSigned,
                dto.isSignatureRequired,
                DownloadIdleEvent,
                if (dto.isSigned) {
                    SuccessState(dto.userSignatureFileName)
                } else {
                    DocumentStatusIdle
                }
            )
        }
        downstream.emit(entities)
    }
}
