/*
 * Form state for connecting via personal data. Entered values stay null until set, hasPayments
 * starts as true, and errors holds the current validation failures.
 */
package com.welvivio.domain.use_case.energy_contracts.connect

import java.io.Serializable

data class ConnectEnergyContractsViaPersonalDataModel(
    val personalNumber: String? = null,
    val lastPaidAmount: String? = null,
    val hasPayments: Boolean = true,
    val accountHolderLastName: String? = null,
    val errors: Set<ConnectEnergyContractsViaPersonalDataError> = emptySet()
) : Serializable
