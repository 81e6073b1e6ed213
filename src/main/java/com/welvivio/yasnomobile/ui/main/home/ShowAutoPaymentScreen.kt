package com.welvivio.yasnomobile.ui.main.home

internal suspend fun HomeViewModel.showAutoPaymentScreen(withErrorState: Boolean) {
    val state = _state.value as? HomeUiState.LoadedData
    // Without a loaded state, the id is null and newPaymentNeeded is false.
    val autoPaymentErrorId = if (withErrorState) state?.autoPaymentStatus?.errorAutoPaymentId else null
    sendSingleEvent(
        HomeEvent.OpenAutoPayment(
            autoPaymentId = autoPaymentErrorId,
            newPaymentNeeded = state?.autoPaymentStatus?.hasAutoPayments == true
        )
    )
}
