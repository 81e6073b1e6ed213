package document

import java.io.File

/**
 * What FileManagerImpl.saveFile emits while it writes a downloaded document: the share written so
 * far, then the saved file, or the failure that stopped it.
 */
sealed class DocumentLoadingResult {

    /** [percent] of the expected size is written. */
    data class Progress(val percent: Int) : DocumentLoadingResult()

    data class Success(val file: File) : DocumentLoadingResult()

    data class Error(val throwable: Throwable) : DocumentLoadingResult()
}
