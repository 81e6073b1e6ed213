package com.welvivio.yasnomobile.ui.base.payment

internal class GooglePayClientProvider(private val delegate: GooglePayDelegate) : () -> d8.o_2 {
    /**
     * Builds a new client from the delegate's activity on every call.
     */
    override fun invoke(): d8.o_2 {
        val act = delegate.activity
        val gpwo = d8.r()
        gpwo.a(1)
        val gpwalt = d8.s_2(gpwo)
        return d8.o_2(act, gpwalt)
    }
}
