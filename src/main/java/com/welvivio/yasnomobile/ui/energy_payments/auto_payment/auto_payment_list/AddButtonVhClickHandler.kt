/*
 * Forwards a click on the add button to the adapter's cardListener callback.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list

class AddButtonVhClickHandler(private val adapter: AutoPaymentListAdapter) : () -> Unit {

	override fun invoke() {
		adapter.cardListener()
	}
}
