/*
 * Adapts a ViewModelAssistedFactory to the AndroidX saved-state factory. The built view model gets
 * a SavedStateHandle seeded with defaultArgs and restored from the owner's saved state.
 */
package com.velvetec.ecomsdk.util

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/** Builds the view model of [factory] with a SavedStateHandle that holds [defaultArgs]. */
class GenericSavedStateViewModelFactory<out V : ViewModel>(
    private val factory: ViewModelAssistedFactory<V>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key and modelClass are ignored, so callers must request V's class. The cast to T is not
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        factory.create(handle) as T
}
