package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete

/** What the completed-order screen asks its view model to do. */
sealed class OrderCompleteEvent {
    /** Leave the onboarding for the customer's cabinet (the main screen). */
    object OpenCabinet : OrderCompleteEvent()
}
