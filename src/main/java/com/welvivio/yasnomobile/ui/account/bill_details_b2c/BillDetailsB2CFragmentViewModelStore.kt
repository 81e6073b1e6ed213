/*
 * Supplies the ViewModelStore of the owner resolved from the lazy delegate through
 * ActivityBindingHelper.ownerOf, on every invocation.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import util.ActivityBindingHelper

class BillDetailsB2CFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ActivityBindingHelper.ownerOf(ownerDelegate).viewModelStore

}
