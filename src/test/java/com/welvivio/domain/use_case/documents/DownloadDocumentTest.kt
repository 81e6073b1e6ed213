/*
 * Tests DownloadDocument with a real DocumentsRepositoryImpl whose two APIs, like the file
 * manager, are dynamic proxies. Each proxy records the name of the method called and throws one
 * shared failure. A document already holding a DownloadCanceledEvent is emitted as it is, without
 * any call. An idle document triggers downloadFile, and its failure ends as DocumentErrorState
 * after the loading state.
 */
package com.welvivio.domain.use_case.documents

import app.documents.state.DocumentInfo
import app.documents.state.DocumentStatusIdle
import app.remote.api.EnergyOrderApi
import app.remote.api.OnboardingDocumentApi
import com.welvivio.data.repository.DocumentsRepositoryImpl
import com.welvivio.domain.manager.FileManager
import com.welvivio.domain.models.energy_order.documents.DocumentInfoType
import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent
import download.DownloadIdleEvent
import download.DownloadResult
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Downloading an order document: a saved one comes back without a request, a failure as a value. */
class DownloadDocumentTest {
    private val requests = mutableListOf<String>()
    private val failure = IllegalStateException("offline")

    /**
     * Every method on the proxy records its name and then throws failure, so any call made shows
     * up in requests.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ ->
        requests += method.name
        throw failure
    } as T

    private val useCase = DownloadDocument(
        DocumentsRepositoryImpl(fake<OnboardingDocumentApi>(), fake<EnergyOrderApi>()),
        fake<FileManager>()
    )

    /**
     * Every field is fixed except the download state.
     */
    private fun document(state: DownloadResult) = DocumentInfo(
        4, "act.pdf", "", "act.p7s", DocumentInfoType.UNKNOWN, "https://files/act.pdf",
        false, true, state, DocumentStatusIdle
    )

    @Test
    fun aSavedDocumentIsGivenAgainWithoutARequest() {
        val saved = File("act-1.pdf")
        val states = runBlocking { useCase(document(DownloadCanceledEvent(saved))).toList() }
        // The stored state is emitted as the only element.
        assertEquals(listOf(DownloadCanceledEvent(saved)), states)
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun aFailedDownloadEndsInItsErrorStateAfterLoading() {
        val states = runBlocking { useCase(document(DownloadIdleEvent)).toList() }
        // downloadFile is the only call made; the file manager is never reached.
        assertEquals(listOf("downloadFile"), requests)
        assertEquals(2, states.size)
        assertEquals(DocumentLoadingState(1), states[0])
        val error = (states[1] as DocumentErrorState).exception
        // Class and message are compared instead of identity, because the exception that arrives
        // through the flow may be a different instance.
        assertEquals(failure.javaClass to failure.message, error.javaClass to error.message)
    }
}
