/*
 * Stateless StatisticsState that carries no data; callers can share the single instance field.
 */
package com.welvivio.yasnomobile.ui.main.statistics;

public final class StatisticsEmptyState extends StatisticsState {
    public static final StatisticsEmptyState instance = new StatisticsEmptyState();
}
