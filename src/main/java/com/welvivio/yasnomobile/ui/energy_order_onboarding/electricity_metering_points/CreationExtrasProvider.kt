/*
 * Chooses the CreationExtras used to build a view model. Extras from the producer come first, then
 * the owner's default extras, and finally an empty set.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Both the producer and its result may be null, and either case falls through to the
        // owner.
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Without produced extras, fall back to the owner's defaults
        val owner = ownerDelegate.value

        // An owner that does not implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty.
        return if ((owner is HasDefaultViewModelProviderFactory)) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

    }
}
