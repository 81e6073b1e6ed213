package com.welvivio.yasnomobile.ui.base.statistics.consuming.period;

/**
 * The constructor of YasnoPeriodStatisticBackgroundView casts its component to this type, so the
 * component must implement it.
 */
public interface StatisticViewComponent {
}
