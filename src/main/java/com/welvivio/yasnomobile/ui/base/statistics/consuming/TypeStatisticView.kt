package com.welvivio.yasnomobile.ui.base.statistics.consuming

/**
 * Which amount a statistics view shows: the energy consumed or the money paid.
 */
enum class TypeStatisticView {
    Consumed,
    Paid
}
