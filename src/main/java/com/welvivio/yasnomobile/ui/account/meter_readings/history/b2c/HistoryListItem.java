package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

/**
 * Common base for HistoryDate, MeterNumber and HistoryReading rows.
 */
public abstract class HistoryListItem {
}
