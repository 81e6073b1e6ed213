/*
 * Forwards an invoice id to AccountApi.getInvoiceDetails and returns that call's result.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi

suspend fun loadInvoiceDetails(
        accountApi: AccountApi,
        invoiceId: Int,
) = accountApi.getInvoiceDetails(invoiceId)
