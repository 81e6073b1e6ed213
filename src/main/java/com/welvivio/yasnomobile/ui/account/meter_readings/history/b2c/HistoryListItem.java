package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

/**
 * Common base for HistoryDate, MeterNumber and HistoryItem2 rows.
 */
public abstract class HistoryListItem {
}
