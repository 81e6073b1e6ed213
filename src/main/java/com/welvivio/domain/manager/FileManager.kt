package com.welvivio.domain.manager

import download.DownloadResult
import java.io.InputStream
import kotlinx.coroutines.flow.Flow

/**
 * Saves downloaded documents on the device; FileManagerImpl implements it.
 */
interface FileManager {
    /** Writes the stream to [targetFileName], emitting the progress, then the saved file or the failure. */
    fun saveFile(inputStream: InputStream, fileLength: Long, targetFileName: String): Flow<DownloadResult>
}
