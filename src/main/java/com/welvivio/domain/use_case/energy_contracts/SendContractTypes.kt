/*
 * Reports the customer types of a contract list to analytics through the owner's analytics
 * service.
 */
package com.welvivio.domain.use_case.energy_contracts

import app.ui.util.UiUtils
import com.welvivio.domain.models.contract.Contract

class SendContractTypes(
    private val owner: GetOrLoadEnergyContracts
){
    suspend operator fun invoke(result : List<Contract>){
        UiUtils.sendAccountTypesProperty(owner.analyticsService, result.map { it.customerType })
    }
}
