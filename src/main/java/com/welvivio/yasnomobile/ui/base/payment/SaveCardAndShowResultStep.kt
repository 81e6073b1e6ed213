/*
 * Saves a card through the energy payments repository and sends each outcome of that flow to a
 * separate step. Start of collection sends a retry event, a failure sends an error event, and each
 * emitted card opens the result screen.
 */
package com.welvivio.yasnomobile.ui.base.payment

import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal class SaveCardAndShowResultStep(
    private val model: BottomPaymentViewModel,
    private val cardMask: String,
    private val cardToken: String,
    private val billNumber: String,
) {
    suspend fun run() {
        val repo = model.saveCard.repository as EnergyPaymentsRepositoryImpl
        repo.saveCard(cardMask, cardToken)
            .onStart {
                // onStart runs before the repository flow starts emitting, so the retry event is
                // sent before any save outcome.
                SaveCardRetryStep(model).run()
            }
            .catch {
                SaveCardErrorStep(model).run()
            }
            .collectLatest { card ->
                SaveCardResultStep(model, billNumber)(card)
            }
    }
}
