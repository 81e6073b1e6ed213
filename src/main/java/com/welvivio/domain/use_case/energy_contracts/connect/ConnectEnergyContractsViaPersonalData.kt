/*
 * Checks a contract-connection request and sends it to the repository only if it is valid; every
 * result is the input model copied with its error set.
 */
package com.welvivio.domain.use_case.energy_contracts.connect

import com.welvivio.domain.models.energy_common.CustomerType
import kotlinx.coroutines.flow.first
import repository.ContractsRepository

class ConnectEnergyContractsViaPersonalData(
	private val repository: ContractsRepository
) {
	suspend operator fun invoke(
		type: CustomerType,
		model: ConnectEnergyContractsViaPersonalDataModel
	): ConnectEnergyContractsViaPersonalDataModel {
		// Errors collect in a set, so a blank personal number plus a missing last paid amount when
		// hasPayments is true returns both errors.
		val errors = buildSet {
			if (model.personalNumber.isNullOrBlank()) {
				add(ConnectEnergyContractsViaPersonalDataError.EmptyPersonalNumber)
			}

			if (model.hasPayments && model.lastPaidAmount.isNullOrBlank()) {
				add(ConnectEnergyContractsViaPersonalDataError.EmptyLastPaidAmount)
			}

			if (!model.hasPayments && model.accountHolderLastName.isNullOrBlank()) {
				add(ConnectEnergyContractsViaPersonalDataError.EmptyAccountHolderLastName)
			}
		}
		// Only the field that matches the chosen verification method is kept
		val modelWithErrors = model.copy(
			lastPaidAmount = if (model.hasPayments) model.lastPaidAmount else null,
			accountHolderLastName = if (model.hasPayments) null else model.accountHolderLastName,
			errors = errors
		)
		if (modelWithErrors.errors.isNotEmpty()) return modelWithErrors

		try {
			// Only the first emission is awaited, and its value is ignored.
			repository.connectEnergyContractsViaPersonalData(
				customerType = type,
				personalNumber = modelWithErrors.personalNumber,
				accountHolderLastName = modelWithErrors.accountHolderLastName,
				lastPaidAmount = modelWithErrors.lastPaidAmount
			).first()
		} catch (t: Throwable) {
			// A thrown failure replaces the error set: it is kept as-is if it is already a
			// connection error, otherwise it is wrapped in Unknown.
			return modelWithErrors
				.copy(
					errors = setOf(
						t as? ConnectEnergyContractsViaPersonalDataError
							?: ConnectEnergyContractsViaPersonalDataError.Unknown(throwable = t)
					)
				)
		}

		// An empty errors set means success.
		return modelWithErrors
	}
}
