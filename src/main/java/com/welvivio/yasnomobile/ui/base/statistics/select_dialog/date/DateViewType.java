/*
 * Three marker instances with no state, told apart only by identity because the class defines no
 * equals.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date;

public final class DateViewType {
    public static final DateViewType MONTH = new DateViewType();
    public static final DateViewType YEAR = new DateViewType();
    public static final DateViewType DAY = new DateViewType();
}
