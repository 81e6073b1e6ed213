package com.welvivio.yasnomobile.ui.main.home

internal suspend fun HomeViewModel.showAutoPaymentScreen(withErrorState: Boolean) {
    val state = stateReadOnly.value as? HomeUiState.LoadedData
    // Without a loaded state, the id is null and hasAutoPayments is false.
    val autoPaymentErrorId = if (withErrorState) state?.autoPaymentStatus?.errorAutoPaymentId else null
    sendSingleEvent(
        HomeEvent.OpenAutoPayment(
            errorAutoPaymentId = autoPaymentErrorId,
            hasAutoPayments = state?.autoPaymentStatus?.hasAutoPayments == true
        )
    )
}
