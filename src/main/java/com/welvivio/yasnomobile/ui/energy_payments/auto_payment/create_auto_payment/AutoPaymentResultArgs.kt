package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment

/**
 * The request key a bottom sheet posts its result under, one per [variant]; the sheet and the
 * fragment that listens read the same key from the same args.
 */
class AutoPaymentResultArgs(val variant: Int, val flags: Int) {
    fun getResultKey(): String = "result_key_$variant"

    fun requestKey(): String = getResultKey()
}
