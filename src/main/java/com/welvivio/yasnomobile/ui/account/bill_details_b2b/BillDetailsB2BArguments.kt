/*
 * Serializable holder for the invoice id that the B2B bill details view model reads from saved
 * state.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b

import java.io.Serializable

data class BillDetailsB2BArguments(
    val invoiceId: Int,
) : Serializable
