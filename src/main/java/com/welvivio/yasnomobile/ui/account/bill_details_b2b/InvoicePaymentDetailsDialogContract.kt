package com.welvivio.yasnomobile.ui.account.bill_details_b2b

/**
 * The single events InvoicePaymentDetailsDialogFragment receives from its view model.
 */
interface InvoicePaymentDetailsDialogContract {
    sealed class Event {
        object Something : Event()
    }
}
