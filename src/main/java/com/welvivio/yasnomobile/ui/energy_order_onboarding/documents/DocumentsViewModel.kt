/*
 * Drives a screen where the user reviews, downloads, uploads and removes the documents of an
 * energy order, then sends the order. On creation it reads the order's shipping date, generates
 * the documents and streams the document list into orderDocumentsData, emitting LoadedData on each
 * update. Download, upload and remove each change one DocumentInfo through updateDocument, which
 * swaps the entry with the same id and emits LoadedData again, so the cached list and the UI state
 * stay in step. Every call that reads the order id needs "orderId" in the SavedStateHandle.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.documents.state.AttemptedFileError
import app.documents.state.DocumentInfo
import app.documents.state.DocumentStatusIdle
import app.documents.state.FileErrorWithCause
import app.documents.state.OrderDocuments
import com.welvivio.domain.use_case.documents.DocumentDateCheck
import com.welvivio.domain.use_case.documents.DownloadDocument
import com.welvivio.domain.use_case.documents.GenerateDocuments
import com.welvivio.domain.use_case.documents.GetOrderDocuments
import com.welvivio.domain.use_case.documents.UploadDocument
import com.welvivio.domain.use_case.energy_orders.MissingDocumentsError
import com.welvivio.domain.use_case.energy_orders.OrderFailure
import com.welvivio.domain.use_case.energy_orders.OrderUnavailable
import com.welvivio.domain.use_case.energy_orders.SendEnergyOrder
import com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo
import repositories.DocumentsRepository
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import java.io.FileNotFoundException
import store.AccountStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DocumentsViewModel(
    private val generateDocuments: GenerateDocuments,
    private val getOrderDocuments: GetOrderDocuments,
    private val downloadDocument: DownloadDocument,
    private val uploadDocument: UploadDocument,
    private val areDocumentsUpToDate: DocumentDateCheck,
    private val savedState: SavedStateHandle,
    private val sendEnergyOrder: SendEnergyOrder,
    private val documentRepository: AccountStore,
    private val tariffPlansUseCase: GetTariffPlansInfo,
): BaseViewModel<DocumentsUiState, DocumentsUiEvent>(LoadingState.INSTANCE) {

    /**
     * Starts with an empty list, which checkDocumentsUpToDate reads as documents not loaded yet.
     */
    private var orderDocumentsData by mutableStateOf(
        OrderDocuments(
            listOf()
        )
    )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            emitState(IdleState.INSTANCE)
            // first() suspends until the tariff plans flow emits, and keeps only that first
            // shipping date for every LoadedData from the stream below; later emissions take
            // orderDocumentsData.shippingDate instead.
            val shippingDate = tariffPlansUseCase(getOrderId()).map { it.shippingDate }.first()
            // flatMapLatest restarts the getOrderDocuments subscription on each emission of
            // generateDocuments and cancels the previous one.
            generateDocuments(getOrderId())
                .flatMapLatest { getOrderDocuments(getOrderId()) }.catch {
                    // A failure in generating or loading puts the screen back into LoadingState,
                    // sends the throwable as a one-off ErrorState, and ends the stream.
                    emitState(LoadingState.INSTANCE)
                    sendSingleEvent(ErrorState(it))
                }.onEach {
                    // The list is cached before emitting, so later updateDocument calls start from
                    // the newest documents.
                    orderDocumentsData = it
                    emitState(LoadedData(orderDocumentsData.documentsInfo, orderDocumentsData.isEnterpreneur, shippingDate))
                }.collect()
        }
    }

    /** The saved state, where the screen keeps the id of the document whose file is being picked ("uploadDocumentId"). */
    val savedStateHandle: SavedStateHandle get() = savedState

    /** The order's documents as last loaded or changed. */
    val documentsData: OrderDocuments get() = orderDocumentsData

    private fun getOrderId(): Int {
        // Throws NullPointerException when "orderId" is absent.
        return savedState["orderId"]!!
    }

    private suspend fun updateDocument(documentInfo: DocumentInfo) {
        val currentDocuments = orderDocumentsData.documentsInfo.toMutableList()
        // If no entry has this id, indexOfFirst gives -1 and the assignment below throws
        // IndexOutOfBoundsException.
        val index = currentDocuments.indexOfFirst { it.id == documentInfo.id }
        currentDocuments[index] = documentInfo
        orderDocumentsData = orderDocumentsData.copy(documentsInfo = currentDocuments)
        emitState(LoadedData(
            orderDocumentsData.documentsInfo,
            orderDocumentsData.isEnterpreneur,
            orderDocumentsData.shippingDate))
    }

    fun openEnergyOrderOnboaring() {
        viewModelScope.launch {
            sendSingleEvent(NavigateToOnboardingStart.INSTANCE)
        }
    }

    /**
     * Sends the user back to onboarding start when the documents are not dated today, and does
     * nothing while the list is still empty.
     */
    fun checkDocumentsUpToDate() {
        viewModelScope.launch {
            if (orderDocumentsData.documentsInfo.isEmpty()) {
                //documents loading...
                return@launch
            }
            val areUpToDate = areDocumentsUpToDate.isSameDayAsToday()
            if (areUpToDate == false) {
                sendSingleEvent(NavigateToOnboardingStart.INSTANCE)
            }
        }
    }

    fun downloadFile(documentInfo: DocumentInfo) {
        viewModelScope.launch {
            // Each emitted state is copied onto the documentInfo argument, not the cached entry,
            // so other fields changed on that entry in the meantime are overwritten.
            downloadDocument(documentInfo)
                .collect {
                    updateDocument(documentInfo.copy(downloadFileState = it))
                }
        }
    }

    fun uploadFile(
        uri: Uri?,
        documentInfo: DocumentInfo,
        documentId: Int
    ) {
        viewModelScope.launch {
            // A null uri is stored as an upload error with FileNotFoundException, and
            // uploadDocument is not called.
            if (uri == null) {
                updateDocument(
                    documentInfo.copy(
                        uploadFileState = FileErrorWithCause(
                            documentInfo.fileNameBase,
                            FileNotFoundException()
                        )
                    )
                )
                return@launch
            }
            // The upload targets documentId, while updateDocument finds the entry to change by
            // documentInfo.id.
            uploadDocument(getOrderId(), documentId, uri.toString())
                .collect {
                    updateDocument(documentInfo.copy(uploadFileState = it))
                }
        }
    }

    fun removeDocument(documentInfo: DocumentInfo) {
        viewModelScope.launch {
            // An unsigned document is only reset in local state; the repository is called only for
            // signed ones.
            if (!documentInfo.isSigned) {
                updateDocument(
                    documentInfo.copy(
                        uploadFileState = DocumentStatusIdle
                    )
                )
                return@launch
            }
            // runCatching also catches a failed cast of documentsRepository, and any failure is
            // shown as an upload error on that document.
            runCatching {
                (documentRepository.documentsRepository as DocumentsRepository).removeDocument(getOrderId(), documentInfo.id)
                updateDocument(documentInfo.copy(
                    isSigned = false,
                    uploadFileState = DocumentStatusIdle
                ))
            }.onFailure {
                updateDocument(documentInfo.copy(
                    uploadFileState = FileErrorWithCause(documentInfo.fileNameBase, it)
                ))
            }
        }
    }

    fun sendOrder() {
        viewModelScope.launch {
            // IdleState is shown while the order request runs.
            emitState(IdleState.INSTANCE)
            when(val result = sendEnergyOrder(getOrderId())) {
                is MissingDocumentsError -> {
                    // With missingDocumentsIds [2, 5], entries with id 2 and 5 get
                    // AttemptedFileError and the rest stay unchanged.
                    val documentsWithErrors = orderDocumentsData.documentsInfo.map {
                        if (result.missingDocumentsIds.contains(it.id)) {
                            it.copy(uploadFileState = AttemptedFileError(it.fileNameBase))
                        } else it
                    }
                    orderDocumentsData = orderDocumentsData.copy(documentsInfo = documentsWithErrors)
                    emitState(
                        LoadedData(
                            orderDocumentsData.documentsInfo,
                            orderDocumentsData.isEnterpreneur,
                            orderDocumentsData.shippingDate
                        )
                    )
                    return@launch
                }
                // Only this branch falls through to OpenOrderCompleted; every other branch returns
                // first.
                OrderUnavailable.INSTANCE -> {
                    emitState(LoadedData(
                        orderDocumentsData.documentsInfo,
                        orderDocumentsData.isEnterpreneur,
                        orderDocumentsData.shippingDate
                    ))
                }
                is OrderFailure -> {
                    emitState(LoadedData(orderDocumentsData.documentsInfo, orderDocumentsData.isEnterpreneur, orderDocumentsData.shippingDate))
                    sendSingleEvent(ErrorState(result.throwable))
                    return@launch
                }
                else -> return@launch
            }
            // Reached only after OrderUnavailable, and reads the order id again for the event.
            sendSingleEvent(OpenOrderCompleted(getOrderId()))
        }
    }
}
