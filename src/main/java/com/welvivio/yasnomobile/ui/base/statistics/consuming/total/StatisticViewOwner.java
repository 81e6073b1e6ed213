/*
 * Empty interface; the total statistic view casts its generated component to it.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.total;

public interface StatisticViewOwner {
}
