/*
 * Supplies CreationExtras for the home view model. A caller-given producer is used first, and the
 * hosting activity's default extras serve as the fallback.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class HomeViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            val extras = function0.invoke()
            // A producer that exists but returns null still falls through to the activity
            // defaults, so the result is never null.
            if (extras != null) {
                return extras
            }
        }
        // requireActivity throws IllegalStateException when the fragment has no activity.
        val defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
        return defaultViewModelCreationExtras
    }
}
