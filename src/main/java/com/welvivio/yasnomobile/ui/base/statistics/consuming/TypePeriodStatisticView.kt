package com.welvivio.yasnomobile.ui.base.statistics.consuming

/**
 * Whether a period card shows the sum over the period or the monthly average.
 */
enum class TypePeriodStatisticView {
    Total,
    Average
}
