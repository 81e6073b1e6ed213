/*
 * Empty base type shared by EmptyTariffData and TariffData.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public abstract class TariffDataState {
}
