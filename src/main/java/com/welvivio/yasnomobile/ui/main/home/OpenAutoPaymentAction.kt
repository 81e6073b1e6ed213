package com.welvivio.yasnomobile.ui.main.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OpenAutoPaymentAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.createViewModel()
        // This makes the same call as OpenAutoPaymentWithErrorAction but passes false.
        viewModel.viewModelScope.launch { viewModel.showAutoPaymentScreen(false) }
    }
}
