/*
 * Creates a ViewModel of type T from a SavedStateHandle handed over at creation time.
 */
package com.velvetec.ecomsdk.util;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
   T create(SavedStateHandle savedStateHandle);
}
