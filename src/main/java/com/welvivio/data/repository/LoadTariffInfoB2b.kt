/*
 * Fetches tariff info for one account through AccountApi.getTariffInfoB2b, returning its result
 * directly.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi

suspend fun loadTariffInfoB2b(
    accountApi: AccountApi,
    accountId: Int,
) = accountApi.getTariffInfoB2b(accountId)
