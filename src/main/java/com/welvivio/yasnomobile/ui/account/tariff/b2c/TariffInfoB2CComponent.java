/*
 * Marker type for the component that the tariff-info fragment is injected from.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

public interface TariffInfoB2CComponent {
}
