/*
 * Fetches paged meter-reading history, passing every argument unchanged to
 * AccountApi.getMeterReadingsHistory.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi

/**
 * The call uses named arguments so the Int values limit and offset cannot be swapped.
 */
suspend fun loadMeterReadingB2cHistory(
    accountApi: AccountApi,
    accountId:Int,
    includeRejected: Boolean,
    limit: Int,
    offset: Int,
) = accountApi.getMeterReadingsHistory(
    accountId = accountId,
    includeRejected = includeRejected,
    limit = limit,
    offset = offset
)
