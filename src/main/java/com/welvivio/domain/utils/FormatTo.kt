package com.welvivio.domain.utils

import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date
import java.util.TimeZone

/**
 * This moment written with [pattern] in Ukrainian month and day names; with [shouldCapitalize] the
 * first letter is upper case ("5 Бер 2024").
 */
fun ZonedDateTime.formatTo(pattern: String, shouldCapitalize: Boolean = false): String {
    val text = SimpleDateFormat(pattern, uaFormatSymbols).apply { timeZone = TimeZone.getTimeZone(zone) }.format(Date.from(toInstant()))
    return if (shouldCapitalize) text.replaceFirstChar { it.uppercase() } else text
}
