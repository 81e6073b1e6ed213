package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.welvivio.yasnomobile.databinding.FragmentBillDetailsB2cBinding
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel
import com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.main.MainActivity
import kotlinx.coroutines.flow.StateFlow

/** The screen's state type: its view model's LoadState. */
typealias BillDetailsB2CState = LoadState

/** The screen's one-off event type: its view model sends ShowError through BaseViewModel<LoadState, Any>. */
typealias BillDetailsB2CEvent = Any

/**
 * Closes the account screens. Opened on its own (the bill screen as the task's first activity),
 * the app's main screen is started first, so closing does not leave the app.
 */
fun FragmentActivity.switchToYasnoActivity() {
    if (isTaskRoot) {
        startActivity(MainActivity.createIntent(this))
    }
    finish()
}

/** The view model's one-off events (ShowError), through the screen's event collector. */
internal suspend fun BillDetailsB2CFragment.handleCommon(event: Any, binding: FragmentBillDetailsB2cBinding) {
    if (view == null) return
    EventCollector(this, 0).emit(event)
}

/**
 * The payment panel's events (progress, results, errors) while the screen is at least [state];
 * [paymentDelegate] is the card payment flow the panel started.
 */
internal suspend fun BillDetailsB2CFragment.handleYasnoVMSingleEvent(
    paymentViewModel: BottomPaymentViewModel,
    paymentDelegate: VelvetecPaymentDelegate,
    state: Lifecycle.State,
) {
    if (!lifecycle.currentState.isAtLeast(state)) return
    paymentViewModel.singleEventFlow.collect(EventCollector(this, 1))
}

/**
 * Shows each state of the bill screen until the collection is cancelled: the full-screen progress
 * while Idle, and either the content or the error layout.
 */
internal suspend fun StateFlow<LoadState>.handleUiState1(
    fragment: BillDetailsB2CFragment,
    binding: FragmentBillDetailsB2cBinding
) {
    collect { state ->
        if (state is Idle) {
            FullScreenProgressDialog.show(fragment.requireActivity())
        } else {
            FullScreenProgressDialog.dismiss(fragment.requireActivity())
        }
        binding.linearLayoutContent.isVisible = state !is MissingEntryError
        binding.linearLayoutError.isVisible = state is MissingEntryError
    }
}
