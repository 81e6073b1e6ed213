/*
 * The kinds of reading entries: monthly accrual, accrual per entered readings, payment.
 */
package com.welvivio.domain.models

enum class ReadingType {
    AccrualPerMonth, AccrualPerEnteredReadings, Payment
}
