/*
 * Drives the sent energy order details screen. It loads the order whose id is in the saved state,
 * caches the result in a Compose state field and publishes it as LoadedData, showing Empty while
 * the load starts and Loading after it fails. Extension functions in the same package cancel,
 * download, create a new order and check the personal account; they read and replace the same
 * cache and emit states and one-off events through the base class. Cancelling checks the order
 * status first and, for connected orders, the hours left before shipping.
 */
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

class SentEnergyOrderDetailsViewModel(
    private val getSentEnergyOrderDetails: GetSentEnergyOrderDetails,
    internal val cancelEnergyOrderUseCase: TariffPlanSubmitUseCase,
    internal val downloadDocument: DownloadDocument,
    internal val getEnergyOrderUseCase: TariffPlanSubmitUseCase,
    internal val verifyPersonalAccountUseCase: VerifyOrderPersonalAccount,
    private val savedState: SavedStateHandle
) : BaseViewModel<SentEnergyOrderDetailsState, SentOrderDetailsEvent>(Loading.INSTANCE) {

    /**
     * Null until the first load emits. Each update replaces the whole object, and the extension
     * functions read this cache or fall back on it.
     */
    internal var sentEnergyOrderDetails by mutableStateOf<SentEnergyOrderDetails?>(null)

    init {
        // The load runs on the IO dispatcher. The call with orderId resolves to the injected use
        // case, because the member function of the same name takes no argument.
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
     * This getter has no backing field, so init can read it even though it is declared later. If
     * the saved state lacks "orderId", the !! throws.
     */
    internal val orderId: Int
        get() = savedState["orderId"]!!

    // Replaces the document with the same id and publishes the updated details
    internal suspend fun updateDocumentInfo(documentInfo: DocumentInfo) {
        sentEnergyOrderDetails?.documentsInfoList?.let { documents ->
            val updatedDocuments = (documents as List<DocumentInfo>).toMutableList()
            val index = updatedDocuments.indexOfFirst { it.id == documentInfo.id }
            updatedDocuments[index] = documentInfo
            val updatedSentEnergyOrderDetails = sentEnergyOrderDetails?.let { SentEnergyOrderDetails.copy(
                it, it.meteringPoints, ArrayList(updatedDocuments), 0x3F
            ) }
            // The new state is emitted before the cache is replaced.
            updatedSentEnergyOrderDetails?.let {
                emitState(LoadedData(it))
            }
            sentEnergyOrderDetails = updatedSentEnergyOrderDetails
        }
    }

    fun canCancelEnergyOrder(): Boolean {
        // A null status, as before loading, falls to the else branch and allows cancelling, as
        // does every status other than Rejected and CanceledByUser.
        return when (sentEnergyOrderDetails?.order?.orderStatus) {
            OrderStatus.Rejected, OrderStatus.CanceledByUser -> false
            else -> true
        }
    }

    fun prepareToCancelEnergyOrder() {
        // Does nothing until details with an order are loaded.
        sentEnergyOrderDetails?.order?.let { energyOrder ->
            viewModelScope.launch {
                when (energyOrder.orderStatus) {
                    OrderStatus.Connected -> {
                        // A connected order can be cancelled only while more than 72 hours remain until shipping
                        val tariff = energyOrder.tariff
                        val shippingDate = tariff?.shippingDate
                        // toHours truncates. Shipping 80 hours ahead gives 80 and passes, 72 hours
                        // 50 minutes gives 72 and fails the strict check, and a past date gives a
                        // negative count and fails.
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
                        // Orders in any other status are offered cancellation without the order
                        // number.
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

    /** Opens the personal account of the order once the account check gives it. */
    fun verifyEnergyOrderPersonalAccount(energyOrderId: Int) {
        viewModelScope.launch {
            // A non-null result opens the account, a null one sends nothing, and a thrown error
            // becomes ShowError.
            runCatching { verifyPersonalAccountUseCase(energyOrderId) }
                .onSuccess { if (it != null) sendSingleEvent(OpenEnergyPersonalAccount(energyOrderId)) }
                .onFailure { sendSingleEvent(ShowError(it)) }
        }
    }

    /** The info message's click: it starts the cancellation (SentOrderDetailsClickListener code 0). */
    fun onActionButtonClick() = prepareToCancelEnergyOrder()

    /** Whether the menu offers cancelling, under the name SentOrderDetailsClickListener calls. */
    fun canCancelOrder(): Boolean = canCancelEnergyOrder()

    /** A connected cabinet lets the account check run again. */
    fun onYasnoCabinetConnected() {
        // Checks the account of this screen's order, whose id comes from the saved state.
        verifyEnergyOrderPersonalAccount(orderId)
    }
}
