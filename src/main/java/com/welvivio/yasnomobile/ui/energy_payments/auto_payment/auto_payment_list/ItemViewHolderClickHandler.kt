/*
 * Passes the clicked row's auto payment item to the adapter's addListener callback.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list

class ItemViewHolderClickHandler(
	private val adapter: AutoPaymentListAdapter,
	private val holder: ItemViewHolder
) : () -> Unit {

	override fun invoke() {
		with(adapter) {
			val position = holder.adapterPosition
			// A negative position means the holder is not bound to a row, so the click is dropped.
			if (position < 0) return
			addListener(((getItem(position) as ItemAutoPayment).item))
		}
	}
}
