/*
 * Gives the provider repository its file download. download builds a cold flow: each collection
 * runs the request lambda for fileUrl in asStateFlow and passes its results through
 * DownloadRepositoryImplMapCollector into this flow.
 */
package com.welvivio.data.repository

import app.remote.api.DownloadApi
import com.welvivio.data.remote.utils.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import repositories.ProviderRepository
import java.io.InputStream

class DownloadRepositoryImpl(
    @JvmField val downloadApi: DownloadApi,
) : ProviderRepository {

    /**
     * The request runs through DownloadRepositoryImplDownloadLambda and its body through
     * DownloadRepositoryImplMapCollector (BranchingFlow selector 11).
     */
    @Suppress("UNCHECKED_CAST")
    override fun download(fileUrl: String): Flow<Pair<InputStream, Long>> = flow {
        // The cast lets the untyped collector emit into this typed flow, so what it emits must be
        // Pair<InputStream, Long>.
        asStateFlow(DownloadRepositoryImplDownloadLambda(this@DownloadRepositoryImpl, fileUrl))
            .collect(DownloadRepositoryImplMapCollector(this as FlowCollector<Any?>))
    }
}
