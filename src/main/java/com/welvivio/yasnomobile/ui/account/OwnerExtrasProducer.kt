/*
 * Picks the creation extras: the explicit producer's result if it is non-null, otherwise the
 * owner's default extras when the owner offers a default factory, and otherwise empty extras. The
 * owner is resolved only if no explicit extras are given.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
