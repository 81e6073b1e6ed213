/*
 * Describes a month-based period as a start, an exclusive end and an included last month, built
 * from one date, a count of months back from a start, or a start and last month. Checks compare
 * these bounds with given dates or startOfNextMonth().
 */
package com.welvivio.domain.models.statistics

import com.welvivio.domain.utils.startOfNextMonth

import java.io.Serializable
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

data class StatisticPeriod(
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val endDateInclude: ZonedDateTime
) : Serializable {

    constructor(startTime: ZonedDateTime):this(startTime, startTime, startTime)

    // period of countMonth months ending at startTime
    constructor(startTime: ZonedDateTime = startOfNextMonth(), countMonth: Int) :
            this(kotlin.run{
                // Steps back one month per count, so countMonth 6 from 1 July gives 1 January,
                // with endDateInclude 1 June.
                var d = startTime
                for (i in 0 until countMonth) d = d.minusMonths(1)
                d
            }, startTime, startTime.minusMonths(1))

    //for range
    constructor(startDate: ZonedDateTime, endDate: ZonedDateTime) :
            this(startDate, endDate.plusMonths(1), endDate)

    val monthsOnPeriod: Long
        get() {
            val months = ChronoUnit.MONTHS
            // Whole months from start to the exclusive end; a single-date period gives 0.
            return startDate.until(endDate, months)
        }

    fun isEndCurrentMonthSpanning(count: Long): Boolean {
        // True only when the period ends at startOfNextMonth() and spans exactly count months.
        return startOfNextMonth() == endDate && monthsOnPeriod == count
    }

    fun isLast6M() = isEndCurrentMonthSpanning(6)
    fun isLast12M() = isEndCurrentMonthSpanning(12)
    fun isLast24M() = isEndCurrentMonthSpanning(24)

    fun isStartMonth(selectDate: ZonedDateTime):Boolean{
        return startDate == selectDate
    }
    fun isEndMonth(selectDate: ZonedDateTime): Boolean {
        return endDateInclude == selectDate
    }

    /**
     * Every month from startDate up to the exclusive endDate must be present; startDate is checked even
     * when the period is empty.
     */
    fun isIncludedInPeriod(availableDates: List<ZonedDateTime>): Boolean {
        var result = true
        var chkDate = startDate
        do {
            // Matching uses ZonedDateTime equality, so the same month in another zone or time does
            // not count.
            if (!availableDates.contains(chkDate)) {
                result = false
                break
            }
            chkDate = chkDate.plusMonths(1)
        } while (chkDate < endDate)
        return result
    }

    fun isInclude(selectDate: ZonedDateTime): Boolean {
        // Both bounds are exclusive, so the start month and endDateInclude itself give false.
        return startDate < selectDate && selectDate < endDateInclude
    }

}
