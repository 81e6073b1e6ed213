package com.welvivio.yasnomobile.ui.account

/** Reports the measured height [value] of the account page [key], so the pager can size itself. */
fun interface PageHeightCallback {
    fun invoke(key: Int, value: Int)
}
