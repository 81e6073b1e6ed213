/*
 * A result listener that accepts a key and a bundle and ignores both.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b

import android.os.Bundle

internal object NoOpResultListener : (String, Bundle) -> Unit {

    override fun invoke(p1: String, p2: Bundle) {}

}
