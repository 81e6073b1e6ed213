/*
 * Tests the Download use case against a stub repository and a file manager that records what it is
 * asked to save. The repository hands back whatever stream flow a test passes in, and the file
 * manager answers with a single canceled event carrying the file. Every emitted state is collected
 * into a list, so each test checks the whole sequence and whether anything was saved.
 */
package com.welvivio.domain.use_case

import com.welvivio.domain.manager.FileManager
import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent
import download.DownloadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repositories.ProviderRepository
import java.io.File
import java.io.IOException
import java.io.InputStream

/** Downloading a receipt or bill: the states the screens show and the name the file is saved under. */
class DownloadTest {

    /**
     * Filled by the fake saveFile. JUnit creates a new test instance for each method, so every
     * test starts with this list empty.
     */
    private val savedNames = mutableListOf<String>()

    private val fileManager = object : FileManager {
        override fun saveFile(inputStream: InputStream, fileLength: Long, targetFileName: String): Flow<DownloadResult> {
            savedNames += targetFileName
            // The file manager's only result is a canceled event holding the file, so the test can
            // see which File reached the end of the flow.
            return flowOf(DownloadCanceledEvent(File(targetFileName)))
        }
    }

    /**
     * Each call builds a fresh repository whose download ignores the URL and returns body. Id "42"
     * and type Receipt are what the expected name "Receipt_42.pdf" is built from.
     */
    private fun download(body: Flow<Pair<InputStream, Long>>) = runBlocking {
        val repository = object : ProviderRepository {
            override fun download(fileUrl: String) = body
        }
        Download(repository, fileManager).download("42", Download.FileType.Receipt, "https://files.example/42").toList()
    }

    @Test
    fun savedFileIsNamedByTypeAndIdAfterTheLoadingState() {
        val states = download(flowOf(Pair("pdf".byteInputStream(), 3L)))

        assertEquals(listOf("Receipt_42.pdf"), savedNames)
        // DocumentLoadingState(1) is emitted first, then the file manager's event is passed on
        // unchanged.
        assertEquals(listOf(DocumentLoadingState(1), DownloadCanceledEvent(File("Receipt_42.pdf"))), states)
    }

    @Test
    fun failedDownloadIsEmittedAsErrorStateNotThrown() {
        val failure = IOException("no network")

        // This body throws when it is collected, before any stream and length pair is produced.
        val states = download(flow { throw failure })

        // Coroutines may hand on a copy of the exception (stack-trace recovery), so its message is compared.
        assertEquals(DocumentLoadingState(1), states[0])
        assertEquals("no network", (states[1] as DocumentErrorState).exception.message)
        assertEquals(2, states.size)
        // saveFile never ran, because no stream ever arrived.
        assertEquals(emptyList<String>(), savedNames)
    }
}
