/*
 * Holds the state for the order documents screen. On creation it generates the order's documents
 * and keeps a local copy of them. Download, upload and remove actions change single entries in
 * that copy. After each change it emits a LoadedState built from the copy. Sending the order
 * either marks the documents reported as missing or raises a completion event.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.documents.DownloadDocument
import com.welvivio.domain.use_case.documents.GenerateDocuments
import com.welvivio.domain.use_case.documents.GetOrderDocuments
import com.welvivio.domain.use_case.documents.UploadDocument
import com.welvivio.domain.use_case.documents.DocumentDateCheck
import com.welvivio.domain.use_case.energy_orders.SendEnergyOrder
import com.welvivio.domain.use_case.energy_orders.OrderFailure
import com.welvivio.domain.use_case.energy_orders.MissingDocumentsError
import com.welvivio.domain.use_case.energy_orders.OrderUnavailable
import com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import app.documents.state.OrderDocuments
import app.documents.state.DocumentInfo
import app.documents.state.AttemptedFileError
import app.documents.state.FileErrorWithCause
import app.documents.state.DocumentStatusIdle
import store.AccountStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.FileNotFoundException

/**
 * The initial state is LoadingState, and init immediately replaces it with IdleState.
 */
class DocumentsNewViewModel(
    private val generateDocuments: GenerateDocuments,
    private val getOrderDocuments: GetOrderDocuments,
    private val downloadDocument: DownloadDocument,
    private val uploadDocument: UploadDocument,
    private val areDocumentsUpToDate: DocumentDateCheck,
    val savedState: SavedStateHandle,
    private val sendEnergyOrder: SendEnergyOrder,

    private val repositories: AccountStore,
    private val getTariffPlansUseCase: GetTariffPlansInfo,
) : BaseViewModel<DocumentsNewState,DocumentsNewEvent>(LoadingState.INSTANCE) {
    /**
     * Requires "orderId" in the saved state; the non-null assertion throws if the key is absent.
     */
    private val orderId get() = savedState.get<Int>("orderId")!!
    /**
     * Local copy of the order's documents that every action edits. It starts as an empty list, so
     * checkDocumentsUpToDate does nothing until the first load arrives.
     */
    private var orderDocumentsData by mutableStateOf(
        OrderDocuments(listOf(), false, null)
    )

    init {
        // Runs on Dispatchers.IO and stays active for as long as viewModelScope does.
        viewModelScope.launch(Dispatchers.IO) {
            emitState(IdleState.INSTANCE)
            // Takes only the first shipping date from the tariff plans; it is read once, before
            // documents are generated.
            val shippingDate = getTariffPlansUseCase(orderId).map { it.shippingDate }.first()
            // Each emission from generateDocuments switches to a fresh getOrderDocuments flow, and
            // flatMapLatest cancels the previous one.
            generateDocuments(orderId)
                .flatMapLatest {
                    getOrderDocuments(orderId)
                }.catch {
                    emitState(LoadingState.INSTANCE)
                    sendSingleEvent(ErrorState(it))
                }.onEach {
                    // Stores the data before emitting, so later actions start from the latest
                    // server list.
                    orderDocumentsData = it
                    emitState(LoadedState(orderDocumentsData.documentsInfo, orderDocumentsData.isEnterpreneur, shippingDate))
                }.collect()
        }
    }

    /**
     * Replaces the entry whose id matches document.id. The id must already be in the list, because
     * indexOfFirst returns -1 otherwise and set rejects that index.
     */
    suspend fun updateDocument(document: DocumentInfo) {
        val docs = orderDocumentsData.let {
            it.copy(documentsInfo = it.documentsInfo.toMutableList().apply {
                val index = indexOfFirst {
                    it.id == document.id
                }
                set(
                    index,
                    document
                )
            })
        }
        orderDocumentsData = docs
        emitState(LoadedState(orderDocumentsData.documentsInfo, orderDocumentsData.isEnterpreneur, orderDocumentsData.shippingDate))
    }

    fun checkDocumentsUpToDate() {
        viewModelScope.launch {
            // Skips the check until documents have been loaded.
            if(orderDocumentsData.documentsInfo.isEmpty()) return@launch
            val upToDate = areDocumentsUpToDate.isSameDayAsToday()
            // Only an explicit false sends the user back to the onboarding start.
            if(upToDate == false){
                sendSingleEvent(NavigateToOnboardingStart.INSTANCE)
            }
        }
    }

    fun downloadFile(documentInfo: DocumentInfo) {
        viewModelScope.launch {
            // The collector receives this view model and the document that the download belongs
            // to.
            downloadDocument(
                documentInfo
            )
                .collect(DownloadFileCollector(this@DocumentsNewViewModel, documentInfo))
        }
    }

    fun uploadFile(uri: Uri?, documentInfo: DocumentInfo, documentId: Int) {
        viewModelScope.launch {
            // Without a Uri no upload starts, and the document shows a FileNotFoundException error
            // with an empty file name.
            if(uri == null) {
                updateDocument(documentInfo.copy(uploadFileState =
                    FileErrorWithCause("",FileNotFoundException()))
                )
                return@launch
            }
            // Sends the order id, the separate documentId argument and the Uri as a string.
            uploadDocument.invoke(
                orderId,
                documentId,
                uri.toString()
            ).collect(UploadFileCollector(this@DocumentsNewViewModel, documentInfo))
        }
    }

    fun removeDocument(documentInfo: DocumentInfo) {
        viewModelScope.launch {
            // Signed documents are removed on the server before the local entry is cleared;
            // unsigned ones change only locally.
            if(documentInfo.isSigned) {
                try {
                    repositories.documentsRepository.removeDocument(orderId, documentInfo.id)
                    updateDocument(documentInfo.copy(documentFileName = "", signedLocalFileName = "", isSigned = false, uploadFileState = DocumentStatusIdle))
                } catch (e: Throwable) {
                    // On failure the file names and signed flag stay as they were, and only the
                    // error state is set.
                    updateDocument(documentInfo.copy(uploadFileState = FileErrorWithCause(documentInfo.fileNameBase, e)))
                }
            } else {
                updateDocument(documentInfo.copy(documentFileName = "", uploadFileState = DocumentStatusIdle))
            }
        }
    }

    // Order Sending
    fun sendOrder() {
        viewModelScope.launch {
            // Shows IdleState while the send request runs.
            emitState(IdleState.INSTANCE)
            when(val response = sendEnergyOrder(orderId)){
                is MissingDocumentsError -> {
                    // Marks every document whose id is listed as missing. Example: with documents
                    // 1, 2 and 3 and missing ids [3], only document 3 gets AttemptedFileError.
                    val docs = orderDocumentsData.documentsInfo
                        .map {
                        if(it.id in response.missingDocumentsIds){
                            it.copy(uploadFileState = AttemptedFileError(""))
                        }else{
                            it
                        }
                    }
                    orderDocumentsData = orderDocumentsData.copy(documentsInfo = docs)
                    emitState(LoadedState(orderDocumentsData.documentsInfo, orderDocumentsData.isEnterpreneur, orderDocumentsData.shippingDate))
                    return@launch
                }
                is OrderFailure -> {
                    // Restores the loaded list before reporting the error, so the screen leaves
                    // IdleState.
                    emitState(LoadedState(orderDocumentsData.documentsInfo, orderDocumentsData.isEnterpreneur, orderDocumentsData.shippingDate))
                    sendSingleEvent(ErrorState(response.throwable))
                    return@launch
                }
                OrderUnavailable.INSTANCE -> {
                    emitState(LoadedState(orderDocumentsData.documentsInfo, orderDocumentsData.isEnterpreneur, orderDocumentsData.shippingDate))
                }

                else -> return@launch
            }

            // Reached only from the OrderUnavailable branch; every other branch returns earlier.
            sendSingleEvent(OrderCompletedEvent(orderId))
        }
    }

    // Navigation
    fun openEnergyOrderOnboaring() {
        // Uses the same one-off navigation event that checkDocumentsUpToDate sends.
        viewModelScope.launch {
            sendSingleEvent(NavigateToOnboardingStart.INSTANCE)
        }
    }
}
