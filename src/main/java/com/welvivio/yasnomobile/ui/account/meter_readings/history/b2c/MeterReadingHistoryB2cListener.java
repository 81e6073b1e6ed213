/*
 * Declares no methods, so it only marks the types implementing it.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

public interface MeterReadingHistoryB2cListener {
}
