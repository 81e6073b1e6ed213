/*
 * Casts the wrapped producer's result to ViewModelStoreOwner, so a result of any other type makes
 * the call throw.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
