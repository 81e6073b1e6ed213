/*
 * Fetches one fee by passing the account id and fee id unchanged to AccountApi.getFee.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi

suspend fun loadFeeNew(
        accountApi: AccountApi,
        accountId: Int,
        feeId: String
        ) = accountApi.getFee(accountId, feeId)
