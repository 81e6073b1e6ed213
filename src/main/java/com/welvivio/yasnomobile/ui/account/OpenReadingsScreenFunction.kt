/*
 * Wraps AccountFragment.openReadingsScreen as a one-argument function value that passes the
 * account id straight to the fragment's openAllReadings.
 */
package com.welvivio.yasnomobile.ui.account

import kotlin.jvm.internal.FunctionReferenceImpl

class OpenReadingsScreenFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        AccountFragment::class.java,
        "openReadingsScreen",
        "openReadingsScreen(I)V",
        0
    ),
    Function1<Int, Unit> {
    override fun invoke(b: Int) {
        (receiver as AccountFragment).apply {
            openAllReadings(b)
        }
    }
}
