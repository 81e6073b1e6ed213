/*
 * Checks the input for connecting energy contracts by personal account number, then asks the
 * repository to connect them and turns the outcome into a ConnectState. All field checks run first
 * and collect every missing field in one set, so the repository is never called while any check
 * fails. Only the first value of the repository's flow is awaited, and any exception it throws is
 * caught and mapped to a state instead of being passed on.
 */
package com.welvivio.domain.use_case.energy_contracts.connect

import com.welvivio.domain.exceptions.ResourceException
import kotlinx.coroutines.flow.first
import repository.ContractsRepository

class ConnectEnergyContractsByPersonalAccountNumberCabinet(
    private val repository: ContractsRepository
) {
    suspend operator fun invoke(
        personalAccountNumber: String,
        fullName: String,
        regionRequired: Boolean,
        regionId: Int?
    ): ConnectState {
        // Insertion-ordered set, so the fields come out in the order they are checked: Region,
        // then PersonalAccountNumber, then FIO.
        val emptyFieldsErrors = linkedSetOf<YasnoConnectEnergyContractsByPersonalAccountNumberCabinetResultField>()
        // Region only counts as missing when the caller says it is required; otherwise a null
        // regionId goes on to the repository as is.
        if (regionRequired && regionId == null) {
            emptyFieldsErrors.add(
                YasnoConnectEnergyContractsByPersonalAccountNumberCabinetResultField.Region
            )
        }
        if (personalAccountNumber.isBlank()) {
            emptyFieldsErrors.add(
                YasnoConnectEnergyContractsByPersonalAccountNumberCabinetResultField.PersonalAccountNumber
            )
        }
        if (fullName.length != 3) {
            emptyFieldsErrors.add(
                YasnoConnectEnergyContractsByPersonalAccountNumberCabinetResultField.FIO
            )
        }
        if (emptyFieldsErrors.isNotEmpty()) {
            return EmptyFields(emptyFieldsErrors)
        }
        val connectError = runCatching {
            repository.connectEnergyContractsByPersonalAccountNumber(
                regionId = regionId,
                fullName = fullName,
                personalAccountNumber = personalAccountNumber
            ).first()
        }.exceptionOrNull()
        // Each known error maps to a singleton state: NotFound gives AuthTypeUnknown,
        // TooManyRequests gives ConnectCancelled and OnlyGasAccount gives ConnectPending. Every
        // other error, listed or not, ends in ConnectError wrapping that exception.
        return when {
            connectError == null -> ConnectIdle.INSTANCE
            connectError is ResourceException.NotFound -> AuthTypeUnknown.INSTANCE
            connectError is ResourceException.TooManyRequests -> ConnectCancelled.INSTANCE
            connectError is ResourceException.OnlyGasAccount -> ConnectPending.INSTANCE
            connectError is ResourceException.ServiceUnavailable ||
                    connectError is ResourceException.BadGateway ||
                    connectError is ResourceException.UnknownError -> ConnectError(
                connectError
            )

            else -> ConnectError(connectError)
        }
    }
}
