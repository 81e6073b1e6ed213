package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.welvivio.yasnomobile.databinding.FragmentBillDetailsB2cBinding
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel
import com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate
import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.fee.Fee
import com.welvivio.yasnomobile.utils.Utils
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
 * Shows each state of the bill screen until the collection is cancelled (renderUiState): the
 * full-screen progress while Idle, either the content or the error layout, and the fee's rows.
 */
internal suspend fun StateFlow<LoadState>.handleUiState1(
    fragment: BillDetailsB2CFragment,
    binding: FragmentBillDetailsB2cBinding
) {
    collect { state ->
        with(fragment) { renderUiState(state, binding) }
    }
}

/** The zone's label in the bill rows: empty for all-day, else its name (see getZoneName). */
context(BillDetailsB2CFragment)
internal fun TariffZoneType.asInfoZones(): String = getZoneName(this)

/** A tariff as the bill rows show it: thousands grouped, at most two fractional digits. */
internal fun Double.getFormattedTariffWithFloat(): String = Utils.formatWithPattern("#,###.##", this)

/** The debt or overpayment the fee left (title, amount), or null when it left none. */
context(BillDetailsB2CFragment)
internal fun Fee.getBalanceDifferenceText(): Pair<String, String>? = getBalanceDifferenceText(this)

/** The total to pay or the overpayment after the fee (title, amount), or null at a zero balance. */
context(BillDetailsB2CFragment)
internal fun Fee.getBalanceText(): Pair<String, String>? = getBalanceText(this)
