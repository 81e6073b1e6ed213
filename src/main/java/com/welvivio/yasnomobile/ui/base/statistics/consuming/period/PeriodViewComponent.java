/*
 * Empty type that ComponentHostView casts its component to.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.period;

public interface PeriodViewComponent {
}
