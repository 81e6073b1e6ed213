/*
 * Gives a downloaded document a timestamped file name, then hands its stream and length to the
 * file manager and returns the flow from that save.
 */
package com.welvivio.domain.use_case.documents

import app.documents.state.DocumentInfo
import com.welvivio.data.local.files.FileManagerImpl
import kotlinx.coroutines.flow.Flow
import java.io.InputStream

@Suppress("SpellCheckingInspection")
internal suspend fun DownloadDocument.saveDownloadedFile(
    documentInfo: DocumentInfo,
    pair: Pair<InputStream, Long>
) : Flow<*> {
    // The timestamp goes between the base name and the extension so saved copies do not collide
    val parts = documentInfo.documentFileName.split(".")
    val documentName = parts.first()
    val updatedName = "$documentName-${System.currentTimeMillis()}"
    // Everything after the first dot is kept as the extension, so report.tar.gz becomes
    // report-<millis>.tar.gz, and a name without a dot gets no extension.
    val updatedWithExtension = if (parts.size > 1) "$updatedName.${parts.drop(1).joinToString(".") }" else updatedName
    return (fileManager as FileManagerImpl).saveFile(
        inputStream = pair.first,
        fileLength = pair.second,
        targetFileName = updatedWithExtension
    )
}
