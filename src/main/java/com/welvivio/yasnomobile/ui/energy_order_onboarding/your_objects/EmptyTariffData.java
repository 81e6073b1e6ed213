/*
 * Stateless singleton variant of TariffDataState that carries no tariff fields.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public final class EmptyTariffData extends TariffDataState {
    public static final EmptyTariffData INSTANCE = new EmptyTariffData();
}
