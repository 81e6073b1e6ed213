/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.period;

public interface PeriodStatisticListener {
}
