/*
 * Loads payment cards, payment parameters and configuration for the bottom payment sheet and
 * merges them into one stream. combine emits only after every source, including the first non-null
 * configurationState, has produced a value; LoadDataCombiner builds each result and
 * LoadedPaymentsDataCollector consumes it. LoadDataStartBlock runs first, and LoadDataErrorHandler
 * runs however the flow ends.
 */
package com.welvivio.yasnomobile.ui.base.payment

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

/**
 * Wires together all steps of the load-data pipeline:
 * combine → onStart → onCompletion → collect.
 */
internal class LoadDataBlock(
    private val model: BottomPaymentViewModel
) {
    suspend operator fun invoke() {
        val paymentCards = model.loadPaymentCardsData.invoke()
        val payments = model.loadPaymentParams()
        // When configurations is null, flowOf emits a single null, which still counts as this
        // source's value, so combine is not held back.
        val configuration = flowOf(model.configurations?.invoke())
        combine(
            paymentCards,
            payments,
            configuration,
            model.configurationState.filterNotNull(),
            LoadDataCombiner(model)::invoke
        )
            .onStart { LoadDataStartBlock(model)() }
            .onCompletion { cause -> LoadDataErrorHandler(model)(cause) }
            .collect(LoadedPaymentsDataCollector(model))
    }
}
