/*
 * Casts whatever the producer returns to ViewModelStoreOwner; a null result throws
 * NullPointerException and any other type throws ClassCastException.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Class is used to get ViewModelOwner
 */
internal class ViewModelOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
