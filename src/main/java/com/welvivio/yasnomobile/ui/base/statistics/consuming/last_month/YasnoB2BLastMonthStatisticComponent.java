package com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month;

/**
 * Marker type of the B2B last-month statistic view; ComponentScreenAdapter implements it and nothing calls a member.
 */
public interface YasnoB2BLastMonthStatisticComponent {
}
