/*
 * Reports the customer types of short account records to analytics via the owner's service.
 */
package com.welvivio.domain.use_case.energy_contracts

import app.ui.util.UiUtils
import com.welvivio.domain.models.contract.AccountShort

class SendShortContractTypes(
    private val owner: LoadShortEnergyContracts
){
    suspend operator fun invoke(result : List<AccountShort>){
        // Accounts with a null customer type are dropped before sending.
        UiUtils.sendAccountTypesProperty(owner.analyticsService, result.mapNotNull { it.customerType })
    }
}
