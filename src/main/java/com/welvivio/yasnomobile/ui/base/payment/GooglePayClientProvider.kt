/*
 * Creates a new Google Pay PaymentsClient on every invocation. It uses the delegate's activity at
 * call time and wallet options built with environment value 1.
 */
package com.welvivio.yasnomobile.ui.base.payment

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet

internal class GooglePayClientProvider(private val delegate: GooglePayDelegate) : () -> PaymentsClient {
    override fun invoke(): PaymentsClient {
        val act = delegate.activity
        val gpwo = Wallet.WalletOptions.Builder()
        gpwo.setEnvironment(1)
        val gpwalt = gpwo.build()
        return Wallet.getPaymentsClient(act, gpwalt)
    }
}
