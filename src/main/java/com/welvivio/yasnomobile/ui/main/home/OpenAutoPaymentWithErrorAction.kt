package com.welvivio.yasnomobile.ui.main.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OpenAutoPaymentWithErrorAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.createViewModel()
        // This passes true, while OpenAutoPaymentAction makes the same call with false.
        viewModel.viewModelScope.launch { viewModel.showAutoPaymentScreen(true) }
    }
}
