/*
 * Five marker instances with no state, compared by identity. Nothing in this class links them to
 * the int view types the day adapter returns.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day;

public final class DayViewType {
    public static final DayViewType DAY = new DayViewType();
    public static final DayViewType WEEKDAY = new DayViewType();
    public static final DayViewType MONTH_HEADER = new DayViewType();
    public static final DayViewType LAST_DAY = new DayViewType();
    public static final DayViewType EMPTY = new DayViewType();
}
