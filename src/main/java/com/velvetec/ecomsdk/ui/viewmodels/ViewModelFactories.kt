/*
 * Assisted factories that let GenericSavedStateViewModelFactory build each view model around the
 * SavedStateHandle it creates. Each one only forwards the handle to the constructor.
 */
package com.velvetec.ecomsdk.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.velvetec.ecomsdk.util.ViewModelAssistedFactory

internal class CardPaymentViewModelFactory : ViewModelAssistedFactory<CardPaymentViewModel> {
    override fun create(savedStateHandle: SavedStateHandle) = CardPaymentViewModel(savedStateHandle)
}

internal class HelperViewModelFactory : ViewModelAssistedFactory<HelperViewModel> {
    override fun create(savedStateHandle: SavedStateHandle) = HelperViewModel(savedStateHandle)
}

internal class AnalyticsViewModelFactory : ViewModelAssistedFactory<AnalyticsViewModel> {
    override fun create(savedStateHandle: SavedStateHandle) = AnalyticsViewModel(savedStateHandle)
}
