/*
 * Copies a content URI into the first external files directory under its display name. If that
 * name ends in .p7s, the repository's upload flow is forwarded to the collector. A loading state
 * is emitted first. Other files yield a ServerFileError naming the file and end the call. A
 * missing name or a name outside the directory throws instead of emitting.
 */
package com.welvivio.domain.use_case.documents

import android.net.Uri
import android.provider.OpenableColumns
import app.documents.state.LoadingState
import app.documents.state.ServerFileError
import com.welvivio.data.local.files.FileManagerImpl
import com.welvivio.data.repository.DocumentsRepositoryImpl
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun UploadDocument.uploadDocumentFile(
    collector: FlowCollector<Any?>,
    uriString: String,
    orderId: Int,
    documentId: Int
) {
    collector.emit(LoadingState(1))
    val context = (fileManager as FileManagerImpl).context
    val uri = Uri.parse(uriString)
    // The cursor is closed by use. A null cursor or an empty result leaves filename null, which
    // throws below.
    val filename = context.contentResolver.query(uri, null, null, null, null).let {
        if (it == null) {
            null
        } else {
            it.use { _ ->
                if (it.moveToFirst()) {
                    val index = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    it.getString(index)
                } else {
                    null
                }
            }
        }
    }
    filename ?: throw Throwable("File name is not found")
    val baseDir = context.getExternalFilesDirs(null)[0]
    val targetFile = File(baseDir, filename)
    // A display name such as ../x.p7s resolves outside baseDir and is rejected, and so is a name
    // that resolves to baseDir itself.
    if (!isInsideDirectory(baseDir, targetFile)) {
        throw Throwable("File name is not valid")
    }
    val inputStream = context.contentResolver.openInputStream(uri)
    val file = targetFile.let {
        // If openInputStream returns null, nothing is copied, but the File is still passed to the
        // checks below.
        inputStream?.use { input ->
            it.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        it
    }
    // Only signed (.p7s) files are sent to the repository
    if (!file.absolutePath.endsWith(".p7s")) {
        collector.emit(
            ServerFileError(file.name)
        )
        return
    }
    collector.emitAll((repository as DocumentsRepositoryImpl).uploadSignedDocument(
        orderId = orderId,
        energyDocumentId = documentId,
        document = file
    ))
}

/**
 * Canonical paths resolve .. segments and symlinks before the check, and Path.startsWith matches
 * whole name parts, not text prefixes.
 */
private fun isInsideDirectory(baseDir: File, target: File): Boolean {
    val basePath = baseDir.canonicalFile.toPath()
    val targetPath = target.canonicalFile.toPath()
    return targetPath != basePath && targetPath.startsWith(basePath)
}
