/*
 * Formats and computes dates in the Europe/Kiev zone. Month and weekday names come from
 * DateTimeFormatter in the default locale, and full dates from SimpleDateFormat with
 * uaFormatSymbols after conversion to java.util.Date. parseDateTime, nowKiev and startOfNextMonth
 * all yield Kyiv-zoned values.
 */
@file:JvmName("DateUtilsKt")

package com.welvivio.domain.utils

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.chrono.ChronoZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

@JvmField val uaFormatSymbols = UADateFormatSymbols()

/**
 * Returns a new list in which each string's first character is upper-cased; empty strings stay
 * empty.
 */
internal fun capitalizeAll(list: ArrayList<String>): ArrayList<String> {
    return ArrayList(list.map { it.replaceFirstChar { c -> c.uppercase() } })
}

/**
 * No locale is passed, so the short name follows the JVM default locale.
 */
fun DayOfWeek.formatDayOfWeek(): String = DateTimeFormatter
    .ofPattern("EEE").format(this)

fun Month.formatMonth(pattern: String): String {
    return DateTimeFormatter.ofPattern(pattern).format(this)
}

val kievZone = ZoneId.of("Europe/Kiev")

/**
 * With startOfDay the date is read in the receiver's own zone and midnight of that date is taken
 * in Kyiv, so 15:30 on 5 March becomes 00:00 on 5 March.
 */
fun ZonedDateTime.formatDateTime(pattern: String, startOfDay: Boolean): String {
    val date = Date.from((if (startOfDay) toLocalDate().atStartOfDay(kievZone) else this).toInstant())
    return SimpleDateFormat(pattern, uaFormatSymbols).format(date)
}

/**
 * Formats in the app's Ukrainian symbols; with [withCapitalize] the first letter is upper case
 * ("березень 2024" becomes "Березень 2024"), as the bill details show months.
 */
fun ChronoZonedDateTime<*>.formatDateTime(pattern: String, withCapitalize: Boolean): String {
    val text = SimpleDateFormat(pattern, uaFormatSymbols).format(Date.from(toInstant()))
    return if (withCapitalize) text.replaceFirstChar { it.titlecase() } else text
}

/** The same formatting under the name the energy payment invoice rows call it by. */
fun ZonedDateTime.formatDate(pattern: String, startOfDay: Boolean): String = formatDateTime(pattern, startOfDay)

fun List<ZonedDateTime>.formatMonthNames(): List<String> {
    return map {
        // The named argument picks the ChronoZonedDateTime overload, since only that one has
        // withCapitalize.
        it.formatDateTime("LLLL", withCapitalize = true)
    }
}

fun nowKiev(): ZonedDateTime = ZonedDateTime.now(kievZone)

/**
 * The day is set after adding the month, so 31 Jan 2024 gives 29 Feb, then 1 Feb at 00:00 Kyiv
 * time.
 */
fun startOfNextMonth(): ZonedDateTime {
    return nowKiev()
        .plusMonths(1)
        .withDayOfMonth(1)
        .withHour(0)
        .withMinute(0)
        .withSecond(0)
        .withNano(0)
}

/**
 * Includes the receiver as the first element; each step adds to the previous one, so clamped days
 * persist: 31 Jan, 29 Feb, 29 Mar.
 */
fun ZonedDateTime.nextMonths(count: Int): List<ZonedDateTime> {
    return generateSequence(this) { it.plusMonths(1) }.take(count).toList()
}

/**
 * Expects ISO zoned text; any parse failure yields null.
 */
fun String.parseDateTime(): ZonedDateTime? =
    runCatching { ZonedDateTime.parse(this).withZoneSameInstant(kievZone) }.getOrNull()

/**
 * Times are fractional hours with minutes truncated, so 8.0 and 10.0 give "08:00 - 10:00 (2 год)";
 * a non-positive duration leaves the brackets empty.
 */
fun formatTimeRange(startTime: Double, endTime: Double): String {
    val startHours = startTime.toInt()
    val endHours = endTime.toInt()

    val startMinutes = ((startTime - startHours) * 60).toInt()
    val endMinutes = ((endTime - endHours) * 60).toInt()

    val startTimeStr = String.format("%02d:%02d", startHours, startMinutes)
    val endTimeStr = String.format("%02d:%02d", endHours, endMinutes)

    val duration = endTime - startTime
    val durationHours = duration.toInt()
    val durationMinutes = ((duration - durationHours) * 60).toInt()

    val durationStr = StringBuilder()
    if (duration > 0.0) {
        durationStr.append("$durationHours год")
    }
    if (durationMinutes > 0) {
        durationStr.append("$durationMinutes хв")
    }

    // Формат результату
    return "$startTimeStr - $endTimeStr ($durationStr)"
}

/** The names with their first letters capitalised, as [capitalizeAll] gives them. */
fun List<String>.capitalizeAll(): List<String> = capitalizeAll(ArrayList(this))

/** [day]'s name, as DayOfWeek.formatDayOfWeek gives it. */
@JvmName("formatDayOfWeekOf")
fun formatDayOfWeek(day: DayOfWeek): String = day.formatDayOfWeek()

/** [month]'s name in the given [pattern], as [Month.formatMonth] gives it. */
@JvmName("formatMonthOf")
fun formatMonth(month: Month, pattern: String): String = month.formatMonth(pattern)
