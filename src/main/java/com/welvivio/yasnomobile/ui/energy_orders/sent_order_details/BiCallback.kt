package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

/** A click callback with two values, such as a row's new expanded state and its item id. */
fun interface BiCallback {
    operator fun invoke(isExpand: Boolean, pointId: Int)
}
