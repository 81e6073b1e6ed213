/*
 * Base type of the metering points screen states; `Idle`, `Loading` and `LoadedData` extend it.
 */
package com.welvivio.yasnomobile.ui.account.metering_points;

public abstract class ViewState {
}
