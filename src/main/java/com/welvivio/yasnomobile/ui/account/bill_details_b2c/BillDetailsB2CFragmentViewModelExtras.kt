/*
 * Supplies the CreationExtras for a view model: a non-null result from the caller's producer wins;
 * otherwise the default extras of the owner resolved through ActivityBindingHelper.ownerOf are
 * used, or CreationExtras.Empty when that owner offers no defaults.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import util.ActivityBindingHelper

class BillDetailsB2CFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }
        val owner = ActivityBindingHelper.ownerOf(ownerDelegate)
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }

}
