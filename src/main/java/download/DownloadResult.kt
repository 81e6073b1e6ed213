package download

import java.io.File

/**
 * The state of a document download: nothing started, the share written so far, the saved file, or
 * the failure that stopped it. FileManager.saveFile emits these while it writes a download.
 */
sealed interface DownloadResult

data object DownloadIdleEvent : DownloadResult

/** [progress] percent of the expected size is written. */
data class DocumentLoadingState(@JvmField val progress: Int) : DownloadResult

/** The download is saved in [file]. */
data class DownloadCanceledEvent(@JvmField val file: File) : DownloadResult

data class DocumentErrorState(@JvmField val exception: Throwable) : DownloadResult
