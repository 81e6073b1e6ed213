/*
 * Fetches tariff info for one account through AccountApi.getTariffInfoB2c, returning its result
 * directly.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi

suspend fun loadTariffInfoB2c(
    accountApi: AccountApi,
    accountId: Int,
) = accountApi.getTariffInfoB2c(accountId)
