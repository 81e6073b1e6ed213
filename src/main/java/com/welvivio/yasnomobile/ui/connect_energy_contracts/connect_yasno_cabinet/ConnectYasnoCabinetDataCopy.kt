package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

import com.welvivio.domain.models.contract.ConnectRegion
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectFieldsState

/**
 * The copy the view model makes of the form state: each field not named keeps its value, except
 * the field errors, which a copy drops unless it names them (any edit of the form clears them).
 */
fun ConnectYasnoCabinetData.copy(
    login: String = this.login,
    password: String = this.password,
    selectedRegion: ConnectRegion? = this.selectedRegion,
    isChangeRegion: Boolean = this.isChangeRegion,
    customerType: CustomerType = this.customerType,
    fieldErrors: ConnectFieldsState? = null,
): ConnectYasnoCabinetData =
    ConnectYasnoCabinetData(regions, login, password, selectedRegion, isChangeRegion, customerType, fieldErrors)
