package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number

import com.welvivio.domain.models.contract.ConnectRegion

/**
 * The copy the view model makes of the form state: each field not named keeps its value.
 */
fun DataState.copy(
    personalAccountNumber: String = this.personalAccountNumber,
    fio: String = this.fio,
    selectedRegion: ConnectRegion? = this.selectedRegion,
    isChangeRegion: Boolean = this.isChangeRegion,
): DataState = DataState(regions, personalAccountNumber, fio, selectedRegion, isChangeRegion)

/** The form state of the personal-account-number screen. */
typealias PersonalAccountNumberDataState = DataState
