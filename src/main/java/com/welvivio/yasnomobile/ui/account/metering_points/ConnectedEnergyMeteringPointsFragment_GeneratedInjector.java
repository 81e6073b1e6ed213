/*
 * Empty interface; `inject` casts this fragment's generated component to it.
 */
package com.welvivio.yasnomobile.ui.account.metering_points;

public interface ConnectedEnergyMeteringPointsFragment_GeneratedInjector {
}
