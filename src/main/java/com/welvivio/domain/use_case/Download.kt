package com.welvivio.domain.use_case

import com.welvivio.domain.manager.FileManager
import download.DownloadResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import repositories.ProviderRepository

/** The view models name this use case DownloadUseCase. */
typealias DownloadUseCase = Download

class Download(
    @JvmField val downloadRepository: ProviderRepository,
    @JvmField val fileManager: FileManager
) {
    /** The kind of file, which names the saved file (<fileType>_<fileId>.pdf). */
    enum class FileType { InvoiceDetails, ShutdownSchedule, Receipt }

    /**
     * Downloads fileUrl and saves it through the file manager. A loading state comes first; a
     * failure is emitted as an error state, not thrown.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun download(fileId: String, fileType: FileType, fileUrl: String): Flow<DownloadResult> =
        downloadRepository.download(fileUrl)
            .flatMapLatest { SaveDownloadedFile(this, fileType, fileId)(it) }
            .onStart { EmitDownloadLoading().invoke(this) }
            .catch { EmitDownloadError().invoke(this, it) }
}
