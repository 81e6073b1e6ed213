package app.documents.state

import com.welvivio.domain.models.energy_order.documents.DocumentInfoType
import download.DownloadResult

/**
 * Immutable state of one order document: file names, type, url, signing flags and the download and
 * upload states. Kotlin copy of DocumentInfo.java, so that the screens can copy it with changed
 * fields.
 */
data class DocumentInfo(
    @JvmField val id: Int,
    @JvmField val documentFileName: String,
    @JvmField val signedLocalFileName: String?,
    @JvmField val signedRemoteFileName: String,
    @JvmField val type: DocumentInfoType,
    @JvmField val url: String,
    @JvmField val isSigned: Boolean,
    @JvmField val isSignatureRequired: Boolean,
    @JvmField val downloadFileState: DownloadResult,
    @JvmField val uploadFileState: DocumentsEvent,
) {
    /** The part of the document file name before the first dot. */
    val fileNameBase: String
        get() = documentFileName.split(".")[0]

    /** The local signed file name when it is not empty, else the remote one. */
    val signedFileName: String
        get() = signedLocalFileName?.takeIf { it.isNotEmpty() } ?: signedRemoteFileName
}
