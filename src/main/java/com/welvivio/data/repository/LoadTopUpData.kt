/*
 * Fetches top-up data for one account through AccountApi.getTopUpData, returning its result
 * directly.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi

suspend fun loadTopUpData(
    accountApi: AccountApi,
    accountId: Int,
) = accountApi.getTopUpData(accountId)
