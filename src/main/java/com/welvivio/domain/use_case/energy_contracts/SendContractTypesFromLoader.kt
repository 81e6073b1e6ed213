/*
 * Reports the customer types of a contract list to analytics, using the loader's analytics
 * service.
 */
package com.welvivio.domain.use_case.energy_contracts

import app.ui.util.UiUtils
import com.welvivio.domain.models.contract.Contract

class SendContractTypesFromLoader(
    private val loader: LoadEnergyContracts
){
    suspend operator fun invoke(result : List<Contract>){
        UiUtils.sendAccountTypesProperty(loader.analyticsService, result.map { it.customerType })
    }
}
