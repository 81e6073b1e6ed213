/*
 * Supplies CreationExtras for the main view model. It prefers the optional producer's non-null
 * result and otherwise returns the activity's default extras.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class MainViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            // A null result here is not returned; control drops to the activity defaults below.
            val extras = function0.invoke()
            if (extras != null) {
                return extras
            }
        }
        // requireActivity throws IllegalStateException if called while the fragment is detached.
        val defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
        return defaultViewModelCreationExtras
    }
}
