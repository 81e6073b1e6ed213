package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

/**
 * A metering point's changes that cannot be saved: a forecast over the tariff's limit, or an EIC
 * already used in a sent order. The screen shows each as a message.
 */
public enum SaveChangesError implements YourObjectsUiEvent {
    FORECASTS_OVERLIMIT,
    DUPLICATED_EIC_IN_SENT_ORDERS
}
