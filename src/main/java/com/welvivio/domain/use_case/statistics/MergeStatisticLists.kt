/*
 * Joins two statistic lists, all of first then all of second, keeping duplicates and order.
 */
package com.welvivio.domain.use_case.statistics

import com.welvivio.domain.models.statistics.Statistic

internal class MergeStatisticLists {

    suspend operator fun invoke(first: List<Statistic>, second: List<Statistic>): List<Statistic> =
        buildList {
            addAll(first)
            addAll(second)
        }
}
