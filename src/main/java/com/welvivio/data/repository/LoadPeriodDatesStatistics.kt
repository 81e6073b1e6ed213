/*
 * Fetches, as strings, the period dates available for one service id.
 */
package com.welvivio.data.repository

import retrofit2.Response

suspend fun StatisticRepositoryImpl.loadPeriodDatesStatistics(id: Int): Response<List<String>> {
    return accountApi.getPeriodDates(serviceId = id)
}
