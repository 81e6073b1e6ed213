/*
 * An empty interface with no members, so implementing it requires nothing.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.total;

public interface StatisticViewMarker {
}
