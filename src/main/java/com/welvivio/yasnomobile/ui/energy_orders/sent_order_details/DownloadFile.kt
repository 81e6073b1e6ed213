/*
 * Streams a document download into FileDownloadCollector, which is given this view model and the
 * document. If the download flow fails, ShowError is sent and the given details are shown again;
 * errors thrown inside the collector are not caught here.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_orders.sent_order_details.SentEnergyOrderDetails
import app.documents.state.DocumentInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal fun SentEnergyOrderDetailsViewModel.downloadFile(
    documentInfo: DocumentInfo,
    sentEnergyOrderDetails: SentEnergyOrderDetails
) {
    viewModelScope.launch {
        downloadDocument(
            documentInfo = documentInfo
        ).catch {
            sendSingleEvent(ShowError(it))
            emitState(LoadedData(sentEnergyOrderDetails))
        }.collect(FileDownloadCollector(viewModel = this@downloadFile, downloadState = documentInfo))
    }
}
