package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data

import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalDataError
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalDataModel

/** The one-off events of the personal-data sheet. */
object ConnectEnergyContractsViaPersonalDataSingleEvent {
    /** The contracts were connected: the sheet reports success and closes. */
    val DismissSuccess: PersonalDataAction = PersonalDataEmptyAction.INSTANCE

    /** The request failed outside the form's fields. */
    val ShowError: PersonalDataAction = object : PersonalDataAction() {}

    /** The form has field errors; the state carries them. */
    val ShowValidationErrors: PersonalDataAction = object : PersonalDataAction() {}
}

/**
 * The copy the sheet makes when the surname or the no-payments box changes: [lastName] is the
 * account holder's surname, [hasNoPayment] the opposite of hasPayments.
 */
fun ConnectEnergyContractsViaPersonalDataModel.copy(
    lastName: String? = accountHolderLastName,
    hasNoPayment: Boolean = !hasPayments,
    errors: Set<ConnectEnergyContractsViaPersonalDataError> = this.errors,
): ConnectEnergyContractsViaPersonalDataModel = ConnectEnergyContractsViaPersonalDataModel(
    personalNumber = personalNumber,
    lastPaidAmount = lastPaidAmount,
    hasPayments = !hasNoPayment,
    accountHolderLastName = lastName,
    errors = errors,
)
