/*
 * An assisted factory that builds a MassPayViewModel from the SavedStateHandle it is given.
 */
package com.velvetec.ecomsdk.ui.masspay;

import androidx.lifecycle.SavedStateHandle;

import com.velvetec.ecomsdk.util.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MassPayViewModelFactory implements ViewModelAssistedFactory<MassPayViewModel> {

   public static final int $stable = 0;


   @Override
   public MassPayViewModel create(SavedStateHandle handle) {
      Intrinsics.checkNotNullParameter(handle, "handle");
      // Every call builds a new view model. A null handle fails the check before construction.
      return new MassPayViewModel(handle);
   }
}
