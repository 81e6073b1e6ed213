/*
 * Three keys in order: Region 0, PersonalAccountNumber 1, FIO 2.
 */
package com.welvivio.domain.use_case.energy_contracts.connect

enum class YasnoConnectEnergyContractsByPersonalAccountNumberCabinetResultField {
    Region, PersonalAccountNumber, FIO
}
