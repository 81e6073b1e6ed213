/*
 * Empty interface with no methods; the injection code casts the component to it.
 */
package com.welvivio.yasnomobile.ui.main.statistics;

public interface StatisticsEntryPoint {
}
