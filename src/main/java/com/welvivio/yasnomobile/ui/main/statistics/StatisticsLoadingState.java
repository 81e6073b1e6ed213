/*
 * Stateless StatisticsState that carries no data; a single shared instance is provided.
 */
package com.welvivio.yasnomobile.ui.main.statistics;

public final class StatisticsLoadingState extends StatisticsState {
    public static final StatisticsLoadingState instance = new StatisticsLoadingState();
}
