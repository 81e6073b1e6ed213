/*
 * Empty base type for the Loading and LoadedData screen states.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

public abstract class UiState {
}
