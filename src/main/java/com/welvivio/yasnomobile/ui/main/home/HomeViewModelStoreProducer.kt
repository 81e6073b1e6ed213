/*
 * Hands out the activity's ViewModelStore, so the home view model is shared at activity scope.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class HomeViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
