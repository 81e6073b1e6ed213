package com.welvivio.yasnomobile.ui.main.home

class PromotionChange(
    private val viewModel: HomeViewModel,
    private val position: Int
) {
    suspend operator fun invoke() {
        val currState: HomeUiState? = viewModel.stateReadOnly.value
        when (currState) {
            is HomeUiState.LoadedData -> {
                // Any throwable, such as an out-of-range position, goes to ef.b_2.a.d instead of
                // propagating, and no event is sent.
                try {
                    val promotion = currState.promotions[position]
                    viewModel.sendSingleEvent(HomeEvent.PromotionChange(promotion))
                } catch (t: Throwable) {
                    ef.b_2.a.d(t)
                }
            }

            else -> return
        }
    }
}
