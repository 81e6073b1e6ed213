/*
 * A predicate that is true only for the Unknown variant of the connection error type.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data

import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalDataError

val isUnknownError: (ConnectEnergyContractsViaPersonalDataError) -> Boolean = {
    it is ConnectEnergyContractsViaPersonalDataError.Unknown
}
