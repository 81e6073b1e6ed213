/*
 * Loads one bill's fee details once, at construction, and publishes the outcome as LoadState. A
 * coroutine on the IO dispatcher reads the account id and fee id from the navigation arguments in
 * SavedStateHandle, adds the NewFeeInfo toggle, and calls LoadBillDetails. Success becomes
 * LoadedData with the formed-accrual flag, EntryNotFound becomes MissingEntryError, and
 * GeneralFailure resets the state to Loading and sends a one-off ShowError event.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.features.FeatureToggles
import com.welvivio.domain.use_case.energy_personal_accounts.AccountFailure
import com.welvivio.domain.use_case.energy_personal_accounts.EntryNotFound
import com.welvivio.domain.use_case.energy_personal_accounts.FeeSuccess
import com.welvivio.domain.use_case.energy_personal_accounts.GeneralFailure
import com.welvivio.domain.use_case.energy_personal_accounts.LoadBillDetails
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillDetailsB2CViewModel(
    private val feeDetailsUseCase: LoadBillDetails,
    private val savedStateHandle: SavedStateHandle,
    private val featureToggles: FeatureToggles,
) : BaseViewModel<LoadState, Any>(Loading.INSTANCE) {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The state starts as Loading from the constructor and switches to Idle before the
            // request runs.
            emitState(Idle.INSTANCE)

            val newFeeInfo = featureToggles.isEnabled(Feature.NewFeeInfo)

            // The !! throws if no arguments are stored under this key, so the screen must be
            // opened with them.
            val accountId =
                savedStateHandle.get<BillDetailsB2CArguments>("bill_details_b2c_arguments")!!.accountId
            val feeId =
                savedStateHandle.get<BillDetailsB2CArguments>("bill_details_b2c_arguments")!!.feeId

            when (val result = feeDetailsUseCase(accountId, feeId, newFeeInfo)) {
                is FeeSuccess -> {
                    val isFormedAccrual =
                        savedStateHandle.get<BillDetailsB2CArguments>("bill_details_b2c_arguments")!!.isFormedAccrual
                    emitState(
                        LoadedData(
                            result.fee,
                            isFormedAccrual,
                        )
                    )
                }
                is AccountFailure -> when (result) {
                    is EntryNotFound -> emitState(MissingEntryError.INSTANCE)
                    is GeneralFailure -> {
                        // On failure the state goes back to Loading, and the error text is empty
                        // when the throwable has no message.
                        emitState(Loading.INSTANCE)
                        sendSingleEvent(ShowError(result.throwable.message.orEmpty()))
                    }
                }
                else -> {
                }
            }
        }
    }
}
