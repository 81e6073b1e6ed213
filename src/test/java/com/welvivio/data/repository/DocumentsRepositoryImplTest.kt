/*
 * Runs a real round trip against BackendStub. Before each test the stub starts and a system
 * property points BackendUrls at it, so the service helper's production URLs are rebased onto the
 * stub. The single test creates an order, generates its documents and checks that the first
 * document starts unsigned and idle. It then uploads a temp file while collecting the upload's
 * events, polls the document list until the document is signed, and finally removes the signature
 * and checks the document is unsigned again.
 */
package com.welvivio.data.repository

import app.documents.state.DocumentStatusIdle
import app.documents.state.DocumentsEvent
import app.documents.state.SuccessState
import app.remote.api.EnergyOrderApi
import app.remote.api.OnboardingDocumentApi
import backend.BackendStub
import com.squareup.moshi.Moshi
import com.welvivio.data.remote.retrofit.PutMethodInterceptor
import com.welvivio.yasnomobile.BackendUrls
import converter.MoshiConverterFactory
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit

/**
 * An energy order's documents through DocumentsRepositoryImpl and the backend replacement, with the
 * graph's upload-progress interceptor: listed unsigned, signed by an upload that ends in
 * SuccessState, unsigned again once the signature is removed.
 */
class DocumentsRepositoryImplTest {
    private lateinit var backend: BackendStub

    @Before
    fun start() {
        backend = BackendStub().start()
        // The property must be set before service() calls rebase, which happens inside each test.
        System.setProperty(BackendUrls.BASE_PROPERTY, backend.baseUrl())
    }

    @After
    fun stop() {
        // Cleared before stopping so the property does not point later code at a stopped stub.
        System.clearProperty(BackendUrls.BASE_PROPERTY)
        backend.stop()
    }

    private fun <T> service(type: Class<T>, url: String): T = Retrofit.Builder()
        .baseUrl(BackendUrls.rebase(url))
        .client(OkHttpClient.Builder().addInterceptor(PutMethodInterceptor()).build())
        .addConverterFactory(MoshiConverterFactory(Moshi.Builder().build()))
        .build()
        .create(type)

    @Test
    fun signedDocumentIsUploadedAndRemoved() = runBlocking {
        val orders = service(EnergyOrderApi::class.java, "https://app.energy-provider.example/api/onboarding-service/")
        val repository = DocumentsRepositoryImpl(
            service(OnboardingDocumentApi::class.java, "https://app.energy-provider.example/api/document-service/"), orders)
        val orderId = orders.createOrder().body()!!.id
        // first() waits for generation to emit before the documents are listed.
        repository.generateDocuments(orderId).first()

        val contract = repository.getDocumentsInfo(orderId).first().first()
        assertFalse(contract.isSigned)
        assertEquals(DocumentStatusIdle, contract.uploadFileState)

        val signed = File.createTempFile("contract", ".p7s").apply { writeText("signature"); deleteOnExit() }
        val events = mutableListOf<DocumentsEvent>()
        // launch runs the collector as a child of runBlocking, alongside the polling loop below.
        val upload = launch { repository.uploadSignedDocument(orderId, contract.id, signed).collect { events += it } }
        var uploaded = contract
        // Up to 50 tries, 100 ms apart, give the upload about five seconds to show up as signed.
        for (attempt in 1..50) {
            uploaded = repository.getDocumentsInfo(orderId).first().first { it.id == contract.id }
            if (uploaded.isSigned) break
            delay(100)
        }
        // runBlocking waits for its children, so the collector is cancelled once the checks no
        // longer need it.
        upload.cancel()
        assertTrue(uploaded.isSigned)
        // The first collected event must already be the SuccessState carrying the temp file's
        // name.
        assertEquals(signed.name, (events.first() as SuccessState).uploadedFileName)
        assertEquals(signed.name, (uploaded.uploadFileState as SuccessState).uploadedFileName)

        repository.removeDocument(orderId, contract.id)
        assertFalse(repository.getDocumentsInfo(orderId).first().first { it.id == contract.id }.isSigned)
    }
}
