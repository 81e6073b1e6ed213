package com.welvivio.yasnomobile.ui.energy_payments

/**
 * Where an invoice row stands among the rows of one invoice group; the row's separators and
 * corners follow it.
 */
enum class PositionOnItem {
    SINGLE,
    FIRST,
    CENTER,
    LAST,
}
