/*
 * Saves a downloaded stream through the download use case's file manager under a PDF name built
 * from type and id.
 */
package com.welvivio.domain.use_case

import download.DownloadResult
import java.io.InputStream
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

internal class SaveDownloadedFile(
    private val useCase: Download,
    private val fileType: Download.FileType,
    private val fileId: String,
) {

    suspend operator fun invoke(pair: Pair<InputStream, Long>): Flow<DownloadResult> {
        // A type whose toString is X and an id of 7 give X_7.pdf.
        val fName = fileType.toString() + "_" + fileId + ".pdf"
        return useCase.fileManager
            .saveFile(pair.first, pair.second, fName)
    }

}
