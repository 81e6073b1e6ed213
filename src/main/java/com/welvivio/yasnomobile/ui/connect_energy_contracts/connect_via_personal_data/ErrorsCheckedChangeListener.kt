/*
 * When the compound button is toggled, this rewrites the dialog's saved personal-data model
 * through the view model. The scheduled-contract question flag becomes the inverse of isChecked.
 * Saving goes through savePersonalDataModel, so a changed model is stored and emitted as a new
 * loaded state, and an unchanged one is dropped.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data

import android.widget.CompoundButton
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalDataError

class ErrorsCheckedChangeListener(private val dialog: ConnectEnergyContractsViaPersonalDataBottomSheetDialog) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(dialog.viewModel) {
            with(personalDataModel) {
                // Toggling clears the last name and last paid amount together with their errors
                savePersonalDataModel(
                    copy(
                        accountHolderLastName = null,
                        isScheduledContractQuestionEnabled = !isChecked,
                        lastPaidAmount = null,
                        errors = errors.toMutableSet().apply {
                            // These removals work on a mutable copy, so the stored error set is
                            // left untouched. Errors that are not present are simply ignored.
                            remove(ConnectEnergyContractsViaPersonalDataError.EmptyAccountHolderLastName)
                            remove(ConnectEnergyContractsViaPersonalDataError.InvalidAccountHolderLastName)
                            remove(ConnectEnergyContractsViaPersonalDataError.EmptyLastPaidAmount)
                            remove(ConnectEnergyContractsViaPersonalDataError.InvalidLastPaidAmount)
                            remove(ConnectEnergyContractsViaPersonalDataError.HasPayments)
                        }
                    )
                )
            }
        }
    }
}
