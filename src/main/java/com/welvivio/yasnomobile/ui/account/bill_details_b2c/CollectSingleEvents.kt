/*
 * Forwards the payment view model's single events to a collector bound to this fragment,
 * suspending the caller while collection runs.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

context(BillDetailsB2CFragment)
internal suspend fun collectSingleEvents() {
  bottomPaymentViewModel.singleEvents.collect(BillDetailsFlowCollector(this@BillDetailsB2CFragment, 1))
}
