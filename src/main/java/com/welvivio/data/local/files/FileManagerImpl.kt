/*
 * Copies an input stream into the app's first external files directory and reports the copy as a
 * cold flow of results, so nothing runs until the flow is collected. The stream is read in 8 KB
 * chunks and a percentage is emitted after each chunk. On success, the save time is recorded
 * before the file is emitted.
 */
package com.welvivio.data.local.files

import android.content.Context
import android.os.Environment
import com.welvivio.domain.manager.FileManager
import com.welvivio.domain.utils.nowKiev
import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent
import download.DownloadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.time.ZonedDateTime

class FileManagerImpl(
    @JvmField val context: Context
) : FileManager {

    @JvmField
    var lastSavedAt: ZonedDateTime? = null

    private fun isExternalStorageAvailable(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    private fun getDownloadsDir(): File = context.getExternalFilesDirs(null)[0]

    override fun saveFile(
        inputStream: InputStream,
        fileLength: Long,
        targetFileName: String
    ): Flow<DownloadResult> = flow {
        if (!isExternalStorageAvailable()) {
            emit(DocumentErrorState(Throwable("External storage is unavailable")))
            return@flow
        }

        // An existing file with this name is overwritten, because FileOutputStream truncates it.
        val file = File(getDownloadsDir(), targetFileName)

        runCatching {
            inputStream.use { stream ->
                FileOutputStream(file).use { output ->
                    val data = ByteArray(8192)
                    var count = stream.read(data)
                    var downloadedBytes = 0L
                    while (count >= 0) {
                        output.write(data, 0, count)
                        downloadedBytes += count
                        // E.g. 4096 of 16384 bytes gives 25. A stream longer than totalBytes goes
                        // past 100; a fileLength of 0 throws, which is emitted below as Error.
                        count = stream.read(data)
                        // Progress in percent of the expected total size
                        emit(DocumentLoadingState((100 * downloadedBytes / fileLength).toInt()))
                    }
                }
            }

            lastSavedAt = nowKiev()
            emit(DownloadCanceledEvent(file))
        }.onFailure {
            // Any exception from reading, writing or the percentage division ends the flow here,
            // and the partly written file is left on disk.
            emit(DocumentErrorState(it))
        }
    }
}
