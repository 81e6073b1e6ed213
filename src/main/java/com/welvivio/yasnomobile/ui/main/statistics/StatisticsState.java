package com.welvivio.yasnomobile.ui.main.statistics;

/**
 * Empty abstract base of StatisticsLoadingState, StatisticsEmptyState and StatisticsLoadedState.
 */
public abstract class StatisticsState {
}
