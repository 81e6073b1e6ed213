package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c

private typealias HistoryListAdapter = MeterReadingHistoryB2cAdapter

/**
 * The readings history adapter by the names its screen passes: the details click and the next
 * page from an offset.
 */
fun MeterReadingHistoryB2cAdapter(
    onDetailsClicked: () -> Unit,
    loadHistoryData: (Int) -> Unit,
): MeterReadingHistoryB2cAdapter = HistoryListAdapter(onDetailsClicked, loadHistoryData)
