/*
 * Checks the login fields for connecting energy contracts from a Yasno cabinet, then calls the
 * repository and turns the result into a ConnectFlowState. Missing fields and wrongly sized fields
 * go into two separate sets. Both sets are returned together in IncorrectFieldsError, so no
 * repository call happens while either set holds a field. The repository flow is awaited for its
 * first value only, and any thrown exception becomes a state rather than being rethrown.
 */
package com.welvivio.domain.use_case.energy_contracts.connect

import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.models.contract.ConnectAuthType
import com.welvivio.domain.models.energy_common.CustomerType
import kotlinx.coroutines.flow.first
import repository.ContractsRepository

class ConnectEnergyContractsFromYasnoCabinet(
    private val repository: ContractsRepository
) {
    suspend operator fun invoke(
        customerType: CustomerType,
        login: String,
        password: String,
        regionRequired: Boolean,
        regionId: Int?,
        authType: ConnectAuthType,
    ): ConnectFlowState {
        // Blank fields and fields of the wrong length are kept apart, so the caller can tell them
        // apart.
        val emptyFieldsErrors = linkedSetOf<YasnoCabinetField>()
        val incorrectFieldsErrors = mutableSetOf<YasnoCabinetField>()
        if (regionRequired && regionId == null) {
            emptyFieldsErrors.add(YasnoCabinetField.Region)
        }
        when(authType){
            ConnectAuthType.PhonePassword -> {
                // For phone logins, the length decides the error kind. A 4-character login counts
                // as empty, a 10-character one as incorrect, and 13 or more passes. Whitespace
                // counts toward the length.
                if (login.length <= 4) {
                    emptyFieldsErrors.add(YasnoCabinetField.Login)
                } else if (login.length < 13) {
                    incorrectFieldsErrors.add(YasnoCabinetField.Login)
                }
            }
            else -> {
                // Other auth types only need a login that isn't blank, and they have no length
                // rule.
                if (login.isBlank()) emptyFieldsErrors.add(YasnoCabinetField.Login)
            }
        }
        if (password.isBlank()) emptyFieldsErrors.add(YasnoCabinetField.Password)
        if (emptyFieldsErrors.isNotEmpty() || incorrectFieldsErrors.isNotEmpty()) {
            return IncorrectFieldsError(
                emptyFieldsErrors,
                incorrectFieldsErrors
            )
        }
        val action = runCatching {
            repository.connectEnergyContractsFromYasnoCabinet(
                customerType = customerType,
                regionId = regionId,
                login = login,
                password = password
            ).first()
        }

        val connectError = action.exceptionOrNull()
        // UnauthorizedThirdParty gives ConnectFieldsReady, NotFound gives ConnectRetry,
        // TooManyRequests gives ConnectSubmitted and OnlyGasAccount gives ConnectSkipped. Any
        // other error becomes ConnectSubmitError carrying the exception.
        return when {
            connectError == null -> ConnectSuccess.INSTANCE
            connectError is ResourceException.UnauthorizedThirdParty -> ConnectFieldsReady.INSTANCE
            connectError is ResourceException.NotFound -> ConnectRetry.INSTANCE
            connectError is ResourceException.TooManyRequests -> ConnectSubmitted.INSTANCE
            connectError is ResourceException.OnlyGasAccount -> ConnectSkipped.INSTANCE
            connectError is ResourceException.ServiceUnavailable ||
                    connectError is ResourceException.BadGateway ||
                    connectError is ResourceException.UnknownError -> ConnectSubmitError(
                connectError
            )
            else -> ConnectSubmitError(connectError)
        }
    }
}
