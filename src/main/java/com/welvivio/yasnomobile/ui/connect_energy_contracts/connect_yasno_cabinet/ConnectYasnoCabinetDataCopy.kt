package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

import com.welvivio.domain.models.contract.ConnectRegion

/**
 * The copy the view model makes of the form state: each field not named keeps its value.
 */
fun ConnectYasnoCabinetData.copy(
    login: String = this.login,
    password: String = this.password,
    selectedRegion: ConnectRegion? = this.selectedRegion,
    isChangeRegion: Boolean = this.isChangeRegion,
): ConnectYasnoCabinetData = ConnectYasnoCabinetData(regions, login, password, selectedRegion, isChangeRegion)
