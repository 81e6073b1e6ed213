/*
 * Stateless idle UI state with one shared INSTANCE and no fields.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

public final class MeterReadingInputIdle extends UiState {
   public static final MeterReadingInputIdle INSTANCE = new MeterReadingInputIdle();
}
