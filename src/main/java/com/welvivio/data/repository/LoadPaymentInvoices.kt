/*
 * Loads payment invoices for several accounts, sending their ids as one comma-joined string.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi

/**
 * A null list sends null, while the ids [1, 2, 3] are sent as "1,2,3".
 */
suspend fun loadPaymentInvoices(
        accountApi: AccountApi,
        accountIds: List<Int>?
    ) = accountApi.getPaymentInvoices(accountIds?.joinToString(","))
