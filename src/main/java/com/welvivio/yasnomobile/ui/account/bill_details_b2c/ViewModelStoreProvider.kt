/*
 * Returns the view model store of the lazily created owner, creating that owner on the first call
 * and reusing it on every later call.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Class is used to get ViewModelStore
 */
internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
