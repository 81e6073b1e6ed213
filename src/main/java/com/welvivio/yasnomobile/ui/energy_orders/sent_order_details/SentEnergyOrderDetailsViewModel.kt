package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.use_case.documents.DownloadDocument
import com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase
import com.welvivio.domain.use_case.energy_orders.VerifyOrderPersonalAccount
import com.welvivio.domain.use_case.energy_orders.sent_order_details.GetSentEnergyOrderDetails
import com.welvivio.domain.use_case.energy_orders.sent_order_details.SentEnergyOrderDetails
import com.welvivio.domain.utils.nowKiev
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import app.documents.state.DocumentInfo
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import android.os.Build
import android.os.Bundle
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.CancelOrderAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet
import download.DocumentErrorState
import download.DownloadCanceledEvent

/**
 * Holds the details of one sent order, read by orderId from the saved state, and drives the
 * cancel, re-order, download and account-check actions.
 */
class SentEnergyOrderDetailsViewModel(
    private val getSentEnergyOrderDetails: GetSentEnergyOrderDetails,
    internal val cancelEnergyOrderUseCase: TariffPlanSubmitUseCase,
    internal val downloadDocument: DownloadDocument,
    internal val getEnergyOrderUseCase: TariffPlanSubmitUseCase,
    internal val verifyPersonalAccountUseCase: VerifyOrderPersonalAccount,
    private val savedState: SavedStateHandle
) : BaseViewModel<SentEnergyOrderDetailsState, SentOrderDetailsEvent>(Loading.INSTANCE) {

    internal var sentEnergyOrderDetails by mutableStateOf<SentEnergyOrderDetails?>(null)

    init {
        // Collects the details on IO. The screen shows Empty until the first result; a failure
        // ends collection with Loading plus an error event.
        viewModelScope.launch(Dispatchers.IO) {
            getSentEnergyOrderDetails(orderId)
                .onStart {
                    emitState(Empty.INSTANCE)
                }.catch {
                    emitState(Loading.INSTANCE)
                    sendSingleEvent(ShowError(it))
                }.onEach { result ->
                    sentEnergyOrderDetails = result
                    emitState(LoadedData(result))
                }.collect()
        }
    }

    /**
     * Must be put in the saved state under "orderId" before this view model is used; a missing key
     * makes !! throw.
     */
    internal val orderId: Int
        get() = savedState["orderId"]!!

    // Replaces the document with the same id and publishes the updated details
    internal suspend fun updateDocumentInfo(documentInfo: DocumentInfo) {
        // Does nothing while the details or their documents are still null.
        sentEnergyOrderDetails?.documentsInfoList?.let { documents ->
            val updatedDocuments = (documents as List<DocumentInfo>).toMutableList()
            // The document must already be in the list; indexOfFirst gives -1 otherwise, and the
            // set call throws.
            val index = updatedDocuments.indexOfFirst { it.id == documentInfo.id }
            updatedDocuments[index] = documentInfo
            val updatedSentEnergyOrderDetails = sentEnergyOrderDetails?.let { SentEnergyOrderDetails.copy(
                it, it.meteringPoints, ArrayList(updatedDocuments), 0x3F
            ) }
            updatedSentEnergyOrderDetails?.let {
                emitState(LoadedData(it))
            }
            sentEnergyOrderDetails = updatedSentEnergyOrderDetails
        }
    }

    /**
     * Null details or a null order count as cancellable; only Rejected and Canceled orders are
     * refused.
     */
    fun canCancelEnergyOrder(): Boolean {
        return when (sentEnergyOrderDetails?.order?.orderStatus) {
            OrderStatus.Rejected, OrderStatus.CanceledByUser -> false
            else -> true
        }
    }

    fun prepareToCancelEnergyOrder() {
        sentEnergyOrderDetails?.order?.let { energyOrder ->
            viewModelScope.launch {
                when (energyOrder.orderStatus) {
                    OrderStatus.Connected -> {
                        // A connected order can be cancelled only while more than 72 hours remain until shipping
                        val tariff = energyOrder.tariff
                        val shippingDate = tariff?.shippingDate
                        // toHours truncates toward zero, so 72 h 59 min gives 72, which is
                        // refused. A shipping date already past gives a negative value.
                        val diffInHours =
                            shippingDate?.let { Duration.between(nowKiev(), it).toHours() }
                        val canCancelOrder = tariff != null &&
                                shippingDate != null &&
                                diffInHours != null &&
                                diffInHours > 72L

                        if (canCancelOrder) {
                            sendSingleEvent(
                                ShowCancelOrder(
                                    orderId, energyOrder.number
                                )
                            )
                        } else {
                            sendSingleEvent(
                                ShowYouCantCancelOrder(
                                    orderId,
                                    energyOrder.number,
                                    energyOrder.productType,
                                    energyOrder.createdOn
                                )
                            )
                        }
                    }

                    else -> {
                        // Orders that are not Connected go straight to the cancel prompt, without
                        // the order number.
                        sendSingleEvent(
                            ShowCancelOrder(
                                orderId, null
                            )
                        )
                    }
                }
            }
        }
    }

    /** The loaded details, or null before they arrive. */
    fun getSentEnergyOrderDetails(): SentEnergyOrderDetails? = sentEnergyOrderDetails

    /** Publishes the details with [updatedMeteringPoints] in place of their points. */
    fun changeMeteringPointExpandInfoState(updatedMeteringPoints: List<ElectricityMeteringPoint>) {
        viewModelScope.launch {
            val updated = sentEnergyOrderDetails?.let {
                SentEnergyOrderDetails.copy(it, updatedMeteringPoints, null, 0x5F)
            }
            updated?.let { emitState(LoadedData(it)) }
            sentEnergyOrderDetails = updated
        }
    }

    /** Downloads a document of [energyOrder]; each step is kept in the document's state. */
    fun downloadFile(documentInfo: DocumentInfo, energyOrder: SentEnergyOrderDetails) {
        viewModelScope.launch {
            downloadDocument(documentInfo).catch {
                sendSingleEvent(ShowError(it))
                emitState(LoadedData(energyOrder))
            }.collect { result ->
                if (result is DocumentErrorState) sendSingleEvent(ShowError(result.exception))
                if (result is DownloadCanceledEvent) sendSingleEvent(OpenFile(result.file))
                updateDocumentInfo(documentInfo.copy(downloadFileState = result))
            }
        }
    }

    /** Opens the personal account of the order once the account check gives it. */
    fun verifyEnergyOrderPersonalAccount(energyOrderId: Int) {
        viewModelScope.launch {
            runCatching { verifyPersonalAccountUseCase(energyOrderId) }
                .onSuccess { if (it != null) sendSingleEvent(OpenEnergyPersonalAccount(energyOrderId)) }
                .onFailure { sendSingleEvent(ShowError(it)) }
        }
    }

    /**
     * Opens onboarding for a new order: from this order (its database id) when
     * [cancelCurrentState] is true, else empty.
     */
    fun createNewOrder(cancelCurrentState: Boolean, energyOrderDetails: SentEnergyOrderDetails) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!cancelCurrentState) {
                sendSingleEvent(OpenNewEnergyOrderOnboarding(null))
                return@launch
            }
            emitState(Empty.INSTANCE)
            runCatching { getEnergyOrderUseCase.fetch(orderId) }
                .onSuccess {
                    emitState(LoadedData(energyOrderDetails))
                    sendSingleEvent(OpenNewEnergyOrderOnboarding(it.databaseId))
                }.onFailure {
                    emitState(LoadedData(energyOrderDetails))
                    sendSingleEvent(ShowError(it))
                }
        }
    }

    /** The toolbar menu's result: a cancel action prepares the cancellation. */
    fun onEnergyActionMenuActionClicked(bundle: Bundle) {
        val action = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(MenuActionBottomSheet.ARG_SELECTED_ACTION, MenuAction::class.java)
        } else {
            @Suppress("DEPRECATION") bundle.getParcelable<MenuAction>(MenuActionBottomSheet.ARG_SELECTED_ACTION)
        }
        if (action is CancelOrderAction) prepareToCancelEnergyOrder()
    }

    /** The cancel dialog's result: its secondary ("yes") button cancels the order it was built for. */
    fun onCloseOrderResultClick(bundle: Bundle) {
        val cancelledOrderId = bundle.getSerializable(TwoActionsBottomSheetDialog.ADDITIONAL_DATA_RESULT_KEY) as? Int
        val details = sentEnergyOrderDetails
        if (cancelledOrderId == null || details == null ||
            !bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) return
        viewModelScope.launch(Dispatchers.IO) {
            emitState(Empty.INSTANCE)
            runCatching { cancelEnergyOrderUseCase.fetch(cancelledOrderId) }
                .onFailure { sendSingleEvent(ShowError(it)) }
            emitState(LoadedData(details))
        }
    }

    /** The create-or-cancel question: its primary button opens onboarding from this order. */
    fun onCancelOrderClick(bundle: Bundle) {
        val details = sentEnergyOrderDetails ?: return
        createNewOrder(bundle.containsKey(QuestionBottomSheetDialog.primaryButtonSelectedArg), details)
    }

    /** A connected cabinet lets the account check run again. */
    fun onYasnoCabinetConnected() {
        verifyEnergyOrderPersonalAccount(orderId)
    }
}
