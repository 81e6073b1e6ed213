/*
 * Wraps AccountFragment.openBalanceHistoryScreen as a two-argument function value. openAllFees
 * takes the balance first, so the account id and balance swap order here.
 */
package com.welvivio.yasnomobile.ui.account

import kotlin.jvm.internal.FunctionReferenceImpl

class OpenBalanceHistoryScreenFunction(receiver: Any?) :
    FunctionReferenceImpl(
        2, receiver,
        AccountFragment::class.java,
        "openBalanceHistoryScreen",
        "openBalanceHistoryScreen(ID)V",
        0
    ),
    Function2<Int, Double, Unit>
{
    override fun invoke(b: Int, d: Double) {
        (receiver as AccountFragment).apply {
            openAllFees(d, b)
        }
    }
}
