/*
 * Adapts a producer function into a ViewModelStoreOwner supplier; each invocation calls the
 * producer again, with no caching.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.lifecycle.ViewModelStoreOwner

class BillDetailsB2CFragmentViewModelOwner(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
