/*
 * Turns each emitted list of contracts into one contract state and passes it to the upstream
 * collector, so this class sits between a contract source and whatever consumes states.
 */
package com.welvivio.domain.use_case.energy_contracts

import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.CustomerType
import kotlinx.coroutines.flow.FlowCollector

class ContractStateClassifier(
    private val upstream: FlowCollector<ContractsState>,
    private val loader: LoadEnergyContracts
) : FlowCollector<List<Contract>> {
    override suspend fun emit(value: List<Contract>) {
        val s = if (value.isNotEmpty()) {
            val payable = value.filter { it.canBePaid }
            val consumers = value.filter { it.customerType == CustomerType.Consumer }
            val others    = value.filter { it.customerType != CustomerType.Consumer }
            when {
                // With nothing payable, the flag records whether any consumer contract exists.
                payable.isEmpty() -> NoActionState(value, consumers.isNotEmpty())
                consumers.isEmpty() ->
                    if (others.none { it.debt > 0.0 }) {
                        NoActionState(value, false)
                    } else {
                        RequiresPaymentState(value, false)
                    }
                else -> {
                    // a single consumer contract gets its own state
                    val only = consumers.singleOrNull()
                    // A debt of exactly 0.0 fails this test and falls to the payment branch; two
                    // consumers at -5.0 and -3.0 give RequiresTopupState.
                    if (consumers.all { it.debt < 0.0 }) {
                        only?.let { na -> SingleB2CTopupState(value, na) } ?: RequiresTopupState(value)
                    } else {
                        only?.let { na -> SingleB2CPaymentState(value, na) }
                            ?: RequiresPaymentState(value, true)
                    }
                }
            }
        } else {
            NoneState.INSTANCE
        }
        upstream.emit(s)
    }
}
