package com.welvivio.yasnomobile.ui.main.home

class PromotionChange(
    private val viewModel: HomeViewModel,
    private val position: Int
) {
    suspend operator fun invoke() {
        val currState: HomeListItem? = viewModel.stateReadOnly.value
        when (currState) {
            is HomeUiState.LoadedData -> {
                // Any throwable, such as an out-of-range position, is logged instead of
                // propagating, and no event is sent.
                try {
                    val promotion = currState.promotions[position]
                    viewModel.sendSingleEvent(HomeEvent.PromotionChange(promotion))
                } catch (t: Throwable) {
                    logging.AnalyticsTracker.logError(t)
                }
            }

            else -> return
        }
    }
}
