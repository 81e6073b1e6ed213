/*
 * Drives the auto-payment details screen. It reads the auto-payment id from the saved navigation
 * state and loads the full record, after which the user can retry the last transaction, switch
 * between active and suspended, or open editing. Screen state moves through Idle, Loading and
 * LoadedData via emitState, while errors and navigation go out as one-off events through
 * sendSingleEvent. Retry, toggling and toast reset act only while the state is LoadedData, so a
 * successful loadData must come first.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentUpdateData
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsState
import com.welvivio.domain.use_case.payments.recurrent.AutoPaymentLoaded
import com.welvivio.domain.use_case.payments.recurrent.LoadAutoPaymentFullInfo
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentUpdateError
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentUpdateSuccess
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsError
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase
import com.welvivio.domain.use_case.payments.recurrent.UpdateAutoPayment
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AutoPaymentInfoViewModel(
    private val infoUseCase: LoadAutoPaymentFullInfo,
    private val updateUseCase: UpdateAutoPayment,
    private val lastTransactionUseCase: RecurrentPaymentsUseCase,
    savedState: SavedStateHandle
): BaseViewModel<AutoPaymentInfoUiState, Any>(AutoPaymentInfoUiState.Idle) {

    /**
     * Null when the navigation arguments lack this key; then loadData returns at once and no edit
     * event is ever sent.
     */
    private val autoPaymentId: Int? = savedState["autoPaymentIdInfo"]

    fun loadData() = viewModelScope.launch {
        autoPaymentId ?: return@launch
        emitState(AutoPaymentInfoUiState.Loading)
        when (val response = infoUseCase.loadFullInfo(autoPaymentId)) {
            is AutoPaymentLoaded -> emitState(AutoPaymentInfoUiState.LoadedData(response.item))
            is RecurrentPaymentsError -> {
                // Falls back to Idle so the screen does not stay in Loading after a failed load.
                emitState(AutoPaymentInfoUiState.Idle)
                sendSingleEvent(ShowCommonError())
            }
        }
    }

    fun retry() = viewModelScope.launch {
        // Only a LoadedData state passes this cast; any other state returns early, so retry needs the
        // loaded item.
        val state = (stateReadOnly.value as? AutoPaymentInfoUiState.LoadedData) ?: return@launch
        // Without a last transaction there is nothing to retry, and the state is left untouched.
        val lastTransaction = state.item.lastTransaction ?: return@launch
        val paymentIdStr = state.item.id.toString()
        val transactionId = lastTransaction.id
        // The retry request is only available on the repository implementation
        val fc = lastTransactionUseCase.paymentsRepository as EnergyPaymentsRepositoryImpl
        fc.autoPaymentRetry(transactionId ?: "").onStart {
            emitState(AutoPaymentInfoUiState.Loading)
        }.catch { err ->
            when (err) {
                is ResourceException.DebtExceedsLimit -> {
                    sendSingleEvent(ShowDebtExceedsLimitError.INSTANCE)
                }
                else -> {
                    sendSingleEvent(ShowCommonError())
                }
            }
            // Restores the captured LoadedData so the details reappear after a failed retry. The
            // same state is handed to AutoPaymentRetryCollector, which handles the emitted
            // results.
            emitState(state)
        }.collect(AutoPaymentRetryCollector(this@AutoPaymentInfoViewModel, state))
    }

    fun changeAutoPaymentState() = viewModelScope.launch {
        val state = (stateReadOnly.value as? AutoPaymentInfoUiState.LoadedData) ?: return@launch
        emitState(AutoPaymentInfoUiState.Loading)
        // With no card linked the status cannot be toggled. Instead, editing opens with the flag
        // true, and the earlier state replaces the Loading just emitted.
        if (state.item.card == null) {
            autoPaymentId?.let {
                sendSingleEvent(EditAutoPayment(it, true))
            }
            emitState(state)
            return@launch
        }
        // Active becomes Suspended, Suspended becomes Active, and any other status is set to
        // Active.
        val newState = when (state.item.state) {
            AutoPaymentsState.Active -> AutoPaymentsState.Suspended
            AutoPaymentsState.Suspended -> AutoPaymentsState.Active
            else -> AutoPaymentsState.Active
        }
        val updateData = AutoPaymentUpdateData(state = newState)
        when (val response = updateUseCase.updateAutoPayment(state.item.id, updateData)) {
            is RecurrentPaymentUpdateSuccess -> {
                // Only the status is copied from the response. isShowToast set to true lets the
                // screen show a confirmation until toastShowing clears it.
                response.updateData.state?.let { updatedState ->
                    emitState(
                        state.copy(
                            item = state.item.copy(state = updatedState),
                            isShowToast = true
                        )
                    )
                }
            }
            is RecurrentPaymentUpdateError -> {
                // Unlike a failed retry, a failed update drops the loaded item, so the details
                // stay empty until loadData runs again.
                emitState(AutoPaymentInfoUiState.Idle)
                sendSingleEvent(ShowCommonError())
            }
        }
    }

    fun editAutoPayment() = viewModelScope.launch {
        // The flag is false here, unlike the true sent when no card is linked.
        autoPaymentId?.let { sendSingleEvent(EditAutoPayment(it, false)) }
    }

    fun toastShowing() = viewModelScope.launch {
        (stateReadOnly.value as AutoPaymentInfoUiState.LoadedData?)?.let {
            // Clearing the flag keeps the toast from showing again when the state is collected
            // anew.
            emitState(it.copy(isShowToast = false))
        }
    }
}
