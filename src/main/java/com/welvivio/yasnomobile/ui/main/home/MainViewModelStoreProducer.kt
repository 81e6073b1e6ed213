/*
 * Returns the activity's ViewModelStore, so the main view model is scoped to the activity, not
 * this fragment.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class MainViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
