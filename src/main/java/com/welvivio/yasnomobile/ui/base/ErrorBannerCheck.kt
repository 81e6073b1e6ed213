/*
 * Sends ShowServiceErrorBanner to the view model's banner channel if its statistics use case
 * reports an error; otherwise returns.
 */
package com.welvivio.yasnomobile.ui.base

class ErrorBannerCheck(
    private val viewModel: BaseViewModel<*, *>
) {

     suspend fun check() {
        val stateHandle = viewModel.statisticsUseCase ?: return
        val error = stateHandle.getErrorBanner() ?: return
        viewModel.bannerChannel.send(ShowServiceErrorBanner(error))
    }
}
