/*
 * A closed set of failures for connecting contracts via personal data. Because each one is a
 * Throwable, it can be thrown or passed around as a failure value. Only Unknown holds state.
 */
package com.welvivio.domain.use_case.energy_contracts.connect

sealed class ConnectEnergyContractsViaPersonalDataError : Throwable() {
    object InvalidAccountNumber : ConnectEnergyContractsViaPersonalDataError()

    object InvalidLastPaidAmount : ConnectEnergyContractsViaPersonalDataError()

    object EmptyPersonalNumber : ConnectEnergyContractsViaPersonalDataError()

    object EmptyLastPaidAmount : ConnectEnergyContractsViaPersonalDataError()

    object EmptyAccountHolderLastName : ConnectEnergyContractsViaPersonalDataError()

    object HasPayments : ConnectEnergyContractsViaPersonalDataError()

    object InvalidAccountHolderLastName : ConnectEnergyContractsViaPersonalDataError()

    /**
     * Being a data class, two Unknown values are equal when the throwables they wrap are equal.
     */
    data class Unknown(val throwable: Throwable) : ConnectEnergyContractsViaPersonalDataError()
}
