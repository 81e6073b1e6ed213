package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list

import android.content.Context
import android.content.Intent
import com.welvivio.yasnomobile.ui.error_screens.TryAgainErrorActivity

/**
 * The start of a screen that one shared class makes for several companions: [variant] names the
 * screen (10: TryAgainErrorActivity, its defaultConfig), [flags] the intent flags it adds.
 */
class AutoPaymentListSpec(val variant: Int, val flags: Int) {

    fun createIntent(context: Context): Intent = when (variant) {
        10 -> Intent(context, TryAgainErrorActivity::class.java).addFlags(flags)
        else -> throw IllegalArgumentException("No screen for variant $variant")
    }
}
