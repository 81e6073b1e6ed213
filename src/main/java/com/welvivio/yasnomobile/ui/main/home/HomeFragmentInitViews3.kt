package com.welvivio.yasnomobile.ui.main.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class HomeFragmentInitViews3(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.createViewModel()
        // This passes true, while HomeFragmentInitViews18 makes the same call with false.
        viewModel.viewModelScope.launch { viewModel.showAutoPaymentScreen(true) }
    }
}
